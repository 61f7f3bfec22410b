/*
 * ColumnType subinterface that the factory uses to look up the long column type.
 */
package com.valdador.ddl.column.type;

import com.valdador.ddl.column.ColumnType;

public interface LongType extends ColumnType {

}
