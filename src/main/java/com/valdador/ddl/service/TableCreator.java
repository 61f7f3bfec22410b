/*
 * Turns a table definition into one create-table statement string without executing it.
 */
package com.valdador.ddl.service;

import com.valdador.ddl.table.Table;

public interface TableCreator {

	String createTable(Table table);
}
