// Stand-in for SmartTable's TableConfig: which header rows/columns show and how cells and headers are painted.
package com.bin.david.form.core;

import android.graphics.Color;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;

public class TableConfig {
    boolean showXSequence = true, showYSequence = true, showTableTitle = true, showColumnTitle = true;
    int leftAndTopBackgroundColor = Color.TRANSPARENT;
    ICellBackgroundFormat<CellInfo<?>> contentCellBackgroundFormat;
    IBackgroundFormat columnTitleBackground;

    /**
     * These setters return void here; SmartTable's return the TableConfig so that calls can be
     * chained.
     */
    public void setShowXSequence(boolean show) { showXSequence = show; }
    public void setShowYSequence(boolean show) { showYSequence = show; }
    public void setShowTableTitle(boolean show) { showTableTitle = show; }
    public void setShowColumnTitle(boolean show) { showColumnTitle = show; }
    public void setLeftAndTopBackgroundColor(int color) { leftAndTopBackgroundColor = color; }
    public void setColumnTitleBackground(IBackgroundFormat format) { columnTitleBackground = format; }

    @SuppressWarnings("unchecked")
    public void setContentCellBackgroundFormat(ICellBackgroundFormat<? extends CellInfo<?>> format) {
        contentCellBackgroundFormat = (ICellBackgroundFormat<CellInfo<?>>) (ICellBackgroundFormat<?>) format;
    }
}
