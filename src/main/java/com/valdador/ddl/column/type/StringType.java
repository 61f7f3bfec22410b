/*
 * Column type with a settable length, used by string columns.
 */
package com.valdador.ddl.column.type;

import com.valdador.ddl.column.ColumnType;

public interface StringType extends ColumnType {

    void setLength(int length);

    int getLength();

}
