package com.umeng.message.push;

public final class R {

    public static final class color {
        public static final int upush_notification_content_color = 2131035003;
        public static final int upush_notification_title_color = 2131035004;

        private color() {
        }
    }

    public static final class id {
        public static final int upush_notification_app_name = 2131231762;
        public static final int upush_notification_banner = 2131231763;
        public static final int upush_notification_content = 2131231764;
        public static final int upush_notification_content_layout = 2131231765;
        public static final int upush_notification_date = 2131231766;
        public static final int upush_notification_large_iv = 2131231767;
        public static final int upush_notification_shade_iv = 2131231768;
        public static final int upush_notification_small_icon = 2131231769;
        public static final int upush_notification_title = 2131231770;
        public static final int upush_notification_top_layout = 2131231771;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_notification_banner_layout = 2131427677;
        public static final int upush_notification_shade_layout = 2131427678;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820574;

        private string() {
        }
    }

    private R() {
    }
}
