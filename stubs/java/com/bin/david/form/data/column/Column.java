// Stand-in for SmartTable's Column: a titled column reading one field of each row item.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;

public class Column {
    private final String mName;
    private final Field mField;

    public Column(String columnName, Field field) {
        mName = columnName;
        mField = field;
        field.setAccessible(true);
    }

    public String getColumnName() { return mName; }

    /** Cell text of this column for one row item ("" for null). */
    public String format(Object item) {
        try {
            Object v = item == null ? null : mField.get(item);
            return v == null ? "" : String.valueOf(v);
        } catch (IllegalAccessException e) {
            return "";
        }
    }
}
