/*
 * Returns a column type instance for a given ColumnType subinterface.
 */
package com.valdador.ddl.column.type;

import com.valdador.ddl.column.ColumnType;

public interface ColumnTypeFactory {
    <T extends ColumnType> T getType(Class<T> t);
}
