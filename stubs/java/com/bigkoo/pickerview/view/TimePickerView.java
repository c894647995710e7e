// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): a bottom dialog of NumberPicker columns.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

/**
 * This stub extends Dialog and builds NumberPicker columns, unlike Android-PickerView. There,
 * TimePickerView extends BasePickerView, draws WheelView columns, and by default is added to the
 * activity's own view tree rather than shown in a dialog window.
 */
public class TimePickerView extends Dialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar start, end;
    private Calendar cur;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, final OnTimeSelectListener listener, Calendar date, Calendar start,
                          Calendar end, boolean[] type, String[] labels, boolean centerLabel, int dividerColor, String title) {
        super(context);
        this.start = start != null ? (Calendar) start.clone() : null;
        this.end = end != null ? (Calendar) end.clone() : null;
        cur = clamp(date != null ? (Calendar) date.clone() : Calendar.getInstance());
        cur.set(Calendar.MILLISECOND, 0);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", dp);
        TextView titleView = barText(context, title != null ? title : "", dp);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        final TextView confirm = barText(context, "确定", dp);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp)));
        LinearLayout columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            final int col = i;
            final String label = labels != null && labels[i] != null ? labels[i] : "";
            NumberPicker p = new NumberPicker(context);
            p.setWrapSelectorWheel(false);
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (!centerLabel) p.setFormatter(v -> String.format(col == 0 ? "%d" : "%02d", v) + label);
            p.setOnValueChangedListener((picker, oldVal, newVal) -> onPick(col, newVal));
            pickers[i] = p;
            columns.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (centerLabel && !label.isEmpty()) {
                TextView l = new TextView(context);
                l.setText(label);
                columns.addView(l);
            }
        }
        root.addView(columns);
        refresh();
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onTimeSelect(cur.getTime(), confirm);
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window w = getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView barText(Context c, String s, float dp) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(16);
        t.setTextColor(0xFF057DFF);
        int pad = (int) (14 * dp);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private Calendar clamp(Calendar c) {
        if (start != null && c.before(start)) return (Calendar) start.clone();
        if (end != null && c.after(end)) return (Calendar) end.clone();
        return c;
    }

    /** Column `col` was turned to `shown`; rebuild the date (days kept inside the month) and re-limit the columns. */
    private void onPick(int col, int shown) {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) v[i] = cur.get(FIELDS[i]);
        v[col] = col == 1 ? shown - 1 : shown;
        Calendar c = (Calendar) cur.clone();
        c.set(v[0], v[1], 1, v[3], v[4], v[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        cur = clamp(c);
        refresh();
    }

    /** Each column spans its natural range, narrowed to the range ends while the higher columns sit on them. */
    private void refresh() {
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int min = cur.getActualMinimum(f), max = cur.getActualMaximum(f);
            if (i == 0) { min = atStart ? start.get(f) : 1900; max = atEnd ? end.get(f) : 2100; }
            else {
                if (atStart) min = start.get(f);
                if (atEnd) max = end.get(f);
            }
            NumberPicker p = pickers[i];
            if (p != null) {
                int off = i == 1 ? 1 : 0;
                p.setMinValue(0);
                p.setMaxValue(max + off);
                p.setMinValue(min + off);
                p.setValue(cur.get(f) + off);
            }
            atStart = atStart && cur.get(f) == start.get(f);
            atEnd = atEnd && cur.get(f) == end.get(f);
        }
    }
}
