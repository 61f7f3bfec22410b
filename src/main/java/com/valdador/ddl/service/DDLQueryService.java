package com.valdador.ddl.service;

import com.valdador.ddl.column.Column;

/**
 * Implementations only build SQL text; DDLServiceImpl executes it.
 */
public interface DDLQueryService {

	String addForeignKey(String sourceTable, String sourceColumn, String foreignTable, String foreignColumn);
	
	/**
	 * Generuje zapytanie dodające kolumnę 'column' do tabeli o nazwie 'table'
	 * @param table - nazwa tabeli
	 * @param column - kolumna
	 */
	String addColumn(String table, Column column);
	
	String dropColumn(String tableName, String columnName);
	
	String dropTable(String tableName);
	
}
