/*
 * Creates one column per Java value kind, each given the column name; ColumnFactoryImpl builds
 * them as Spring prototype beans.
 */
package com.valdador.ddl.column;

public interface ColumnFactory {
    StringColumn createStringColumn(String columnName);

    IntegerColumn createIntegerColumn(String columnName);

    DoubleColumn createDoubleColumn(String columnName);

    DateColumn createDateColumn(String columnName);

    LongColumn createLongColumn(String columnName);
}
