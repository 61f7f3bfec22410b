/*
 * Describes a SQL column type by its DDL name and its java.sql.Types code.
 */
package com.valdador.ddl.column;

public interface ColumnType {
    String getSqlTypeName();

    int getSqlTypeCode();
}
