// Stand-in for SmartTable's SmartTable view: draws a table of @SmartColumn fields (title, sequences, column titles, cells) at full height and reports cell clicks.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmartTable<T> extends View {
    private static final int TITLE = 0, X_SEQ = 1, COL_TITLE = 2, CONTENT = 3;
    private final TableConfig mConfig = new TableConfig();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mPad;
    private TableData<T> mTableData;
    private boolean mCanVerticalScroll = true, mYSequenceRight;
    private final List<Integer> mRowKinds = new ArrayList<>();
    private float[] mColWidths = new float[0];
    private float mRowHeight, mSeqWidth;

    public SmartTable(Context context) { this(context, null); }
    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        mPad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public TableConfig getConfig() { return mConfig; }
    public TableData<T> getTableData() { return mTableData; }
    /** false: the table always measures to its full height; true: its height is limited to the room given (no scrolling). */
    public void setCanVerticalScroll(boolean can) { mCanVerticalScroll = can; }
    public void setYSequenceRight(boolean right) { mYSequenceRight = right; invalidate(); }

    /** Builds the columns from the item class's @SmartColumn fields, ordered by id; one row per item. */
    public TableData<T> setData(List<? extends T> list) {
        List<Column> columns = new ArrayList<>();
        String name = "";
        Object first = list == null || list.isEmpty() ? null : list.get(0);
        if (first != null) {
            com.bin.david.form.annotation.SmartTable t = first.getClass().getAnnotation(com.bin.david.form.annotation.SmartTable.class);
            if (t != null) name = t.name();
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = first.getClass(); c != null && c != Object.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields()) if (f.isAnnotationPresent(SmartColumn.class)) fields.add(f);
            Collections.sort(fields, (a, b) -> Integer.compare(a.getAnnotation(SmartColumn.class).id(), b.getAnnotation(SmartColumn.class).id()));
            for (Field f : fields) columns.add(new Column(f.getAnnotation(SmartColumn.class).name(), f));
        }
        mTableData = new TableData<>(name, list == null ? new ArrayList<>() : Collections.unmodifiableList(list), columns);
        requestLayout();
        invalidate();
        return mTableData;
    }

    private String sequence(int i) { String s = ""; for (i++; i > 0; i = (i - 1) / 26) s = (char) ('A' + (i - 1) % 26) + s; return s; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        mRowKinds.clear();
        List<Column> cols = mTableData == null ? Collections.emptyList() : mTableData.getColumns();
        List<T> rows = mTableData == null ? Collections.emptyList() : mTableData.getList();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mRowHeight = fm.descent - fm.ascent + 2 * mPad;
        mColWidths = new float[cols.size()];
        for (int c = 0; c < cols.size(); c++) {
            float w = mConfig.showColumnTitle ? mPaint.measureText(cols.get(c).getColumnName()) : 0f;
            for (T item : rows) w = Math.max(w, mPaint.measureText(cols.get(c).format(item)));
            if (mConfig.showXSequence) w = Math.max(w, mPaint.measureText(sequence(c)));
            mColWidths[c] = w + 2 * mPad;
        }
        mSeqWidth = mConfig.showYSequence && !cols.isEmpty() ? mPaint.measureText(String.valueOf(rows.size())) + 2 * mPad : 0f;
        if (!cols.isEmpty()) {
            if (mConfig.showTableTitle) mRowKinds.add(TITLE);
            if (mConfig.showXSequence) mRowKinds.add(X_SEQ);
            if (mConfig.showColumnTitle) mRowKinds.add(COL_TITLE);
            for (int i = 0; i < rows.size(); i++) mRowKinds.add(CONTENT);
        }
        float total = mSeqWidth;
        for (float w : mColWidths) total += w;
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? (int) Math.ceil(total) : MeasureSpec.getSize(widthSpec);
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) width = Math.min(width, (int) Math.ceil(total));
        float extra = mColWidths.length == 0 ? 0f : (width - total) / mColWidths.length;
        if (extra > 0) for (int c = 0; c < mColWidths.length; c++) mColWidths[c] += extra;
        int height = (int) Math.ceil(mRowKinds.size() * mRowHeight);
        if (mCanVerticalScroll && MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) height = Math.min(height, MeasureSpec.getSize(heightSpec));
        setMeasuredDimension(width, height);
    }

    /** Left edge of data column c (-1 = the row-sequence column). */
    private float colLeft(int c) {
        float x = mSeqWidth > 0 && !mYSequenceRight ? mSeqWidth : 0f;
        if (c < 0) {
            if (!mYSequenceRight) return 0f;
            c = mColWidths.length;
        }
        for (int i = 0; i < c; i++) x += mColWidths[i];
        return x;
    }

    private void cell(Canvas canvas, Rect r, String text, int textColor) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        mPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        canvas.drawRect(r, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(textColor);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (fm.ascent + fm.descent) / 2f, mPaint);
    }

    private void fill(Canvas canvas, Rect r, int color) {
        if (color == 0) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        canvas.drawRect(r, mPaint);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void onDraw(Canvas canvas) {
        if (mTableData == null) return;
        List<Column> cols = mTableData.getColumns();
        int dataRow = 0, right = (int) (colLeft(cols.size()) + (mYSequenceRight ? mSeqWidth : 0f));
        for (int r = 0; r < mRowKinds.size(); r++) {
            int kind = mRowKinds.get(r), top = (int) (r * mRowHeight), bottom = (int) ((r + 1) * mRowHeight);
            if (kind == TITLE) { cell(canvas, new Rect(0, top, right, bottom), mTableData.getTableName(), Color.DKGRAY); continue; }
            if (mSeqWidth > 0) {
                Rect s = new Rect((int) colLeft(-1), top, (int) (colLeft(-1) + mSeqWidth), bottom);
                fill(canvas, s, mConfig.leftAndTopBackgroundColor);
                cell(canvas, s, kind == CONTENT ? String.valueOf(dataRow + 1) : "", Color.DKGRAY);
            }
            for (int c = 0; c < cols.size(); c++) {
                Rect rect = new Rect((int) colLeft(c), top, (int) colLeft(c + 1), bottom);
                if (kind == X_SEQ) {
                    fill(canvas, rect, mConfig.leftAndTopBackgroundColor);
                    cell(canvas, rect, sequence(c), Color.DKGRAY);
                } else if (kind == COL_TITLE) {
                    if (mConfig.columnTitleBackground != null) {
                        canvas.save();
                        canvas.clipRect(rect);
                        mConfig.columnTitleBackground.drawBackground(canvas, rect, mPaint);
                        canvas.restore();
                    }
                    cell(canvas, rect, cols.get(c).getColumnName(), Color.DKGRAY);
                } else {
                    T item = mTableData.getList().get(dataRow);
                    String value = cols.get(c).format(item);
                    CellInfo info = new CellInfo<>(item, dataRow, c, value, cols.get(c));
                    int textColor = 0;
                    if (mConfig.contentCellBackgroundFormat != null) {
                        mConfig.contentCellBackgroundFormat.drawBackground(canvas, rect, info, mPaint);
                        textColor = mConfig.contentCellBackgroundFormat.getTextColor(info);
                    }
                    cell(canvas, rect, value, textColor == 0 ? Color.DKGRAY : textColor);
                }
            }
            if (kind == CONTENT) dataRow++;
        }
    }

    /**
     * Touch is read only as ACTION_UP, treated as a cell click, and only while an item-click
     * listener is set. The real SmartTable also scrolls and zooms the table by touch, which this
     * stub never does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mTableData == null || mTableData.getOnItemClickListener() == null) return super.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            int r = (int) (e.getY() / mRowHeight), dataRow = r - (mRowKinds.size() - mTableData.getList().size());
            if (r < mRowKinds.size() && dataRow >= 0)
                for (int c = 0; c < mColWidths.length; c++)
                    if (e.getX() >= colLeft(c) && e.getX() < colLeft(c + 1)) {
                        Column col = mTableData.getColumns().get(c);
                        T item = mTableData.getList().get(dataRow);
                        mTableData.getOnItemClickListener().onClick(col, col.format(item), item, c, dataRow);
                    }
        }
        return true;
    }
}
