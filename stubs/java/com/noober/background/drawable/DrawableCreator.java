// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background): builds shape drawables in code.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableCreator {
    public static class Builder {
        private float radius, strokeWidth;
        private Integer solidColor;
        private int strokeColor;
        private Integer selectedStroke, normalStroke;

        public Builder setCornersRadius(float radius) { this.radius = radius; return this; }

        public Builder setSolidColor(int color) { solidColor = color; return this; }

        public Builder setStrokeColor(int color) { strokeColor = color; return this; }

        public Builder setStrokeWidth(float width) { strokeWidth = width; return this; }

        public Builder setSelectedStrokeColor(int selected, int normal) {
            selectedStroke = selected;
            normalStroke = normal;
            return this;
        }

        public Drawable build() {
            if (selectedStroke == null) return shape(strokeColor);
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_selected}, shape(selectedStroke));
            states.addState(new int[0], shape(normalStroke));
            return states;
        }

        private GradientDrawable shape(int stroke) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            d.setCornerRadius(radius);
            if (solidColor != null) d.setColor(solidColor);
            if (strokeWidth > 0) d.setStroke(Math.max(1, Math.round(strokeWidth)), stroke);
            return d;
        }
    }
}
