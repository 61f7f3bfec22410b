/*
 * ColumnType subinterface that the factory uses to look up the date column type.
 */
package com.valdador.ddl.column.type;

import com.valdador.ddl.column.ColumnType;

public interface DateType extends ColumnType {

}
