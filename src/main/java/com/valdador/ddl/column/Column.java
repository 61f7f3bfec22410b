/*
 * Read-only view of a column: its name, SQL type and primary-key flag.
 */
package com.valdador.ddl.column;

public interface Column {
    String getName();

    ColumnType getType();

    boolean isPrimaryKey();
}
