// Stand-in for MPAndroidChart's ValueFormatter: turns axis/data values into label text.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("0.#");

    public String getFormattedValue(float value) { return mFormat.format(value); }
}
