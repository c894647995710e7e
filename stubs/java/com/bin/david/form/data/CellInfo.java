// Stand-in for SmartTable's CellInfo: what a cell format gets to know about a content cell.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo<T> {
    public T data;
    public int row, col;
    public String value;
    public Column column;

    public CellInfo(T data, int row, int col, String value, Column column) {
        this.data = data; this.row = row; this.col = col; this.value = value; this.column = column;
    }
}
