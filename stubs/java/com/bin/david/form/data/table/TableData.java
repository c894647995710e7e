// Stand-in for SmartTable's TableData: the rows, the columns built from @SmartColumn fields, and the cell click listener.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import java.util.List;

public class TableData<T> {
    public interface OnItemClickListener<T> {
        void onClick(Column column, String value, T t, int col, int row);
    }

    private final String mTableName;
    private final List<T> mList;
    private final List<Column> mColumns;
    private OnItemClickListener<T> mListener;

    public TableData(String tableName, List<T> list, List<Column> columns) {
        mTableName = tableName; mList = list; mColumns = columns;
    }

    public String getTableName() { return mTableName; }
    public List<T> getList() { return mList; }
    public List<Column> getColumns() { return mColumns; }
    public OnItemClickListener<T> getOnItemClickListener() { return mListener; }
    /**
     * The listener is only stored here, while SmartTable calls it when a content cell is tapped.
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) { mListener = listener; }
}
