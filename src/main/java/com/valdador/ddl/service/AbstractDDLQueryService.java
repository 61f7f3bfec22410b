/*
 * Builds DDL statements as plain strings by formatting table and column names into fixed
 * templates. It runs nothing itself, and provider subclasses may override single statements.
 */
package com.valdador.ddl.service;

import com.valdador.ddl.column.Column;

public abstract class AbstractDDLQueryService implements DDLQueryService {

	@Override
	public String dropColumn(String tableName, String columnName) {
		return String.format("alter table %s drop column %s", tableName, columnName);
	}

	@Override
	public String dropTable(String tableName) {
		return String.format("drop table %s", tableName);
	}

	@Override
	public String addColumn(String table, Column column) {
		// The type text comes from the column's type. For example, table t and a column id whose
		// type is DecimalType yield alter table t add id decimal(19,0).
		return String.format("alter table %s add %s %s",
				table,
				column.getName(),
				column.getType().getSqlTypeName());
	}

	@Override
	public String addForeignKey(String sourceTable, String sourceColumn, 
			String foreignTable, String foreignColumn) {

		return String.format(
			"alter table %s add foreign key (%s) references %s(%s)",
			sourceTable, sourceColumn, foreignTable, foreignColumn
		);
	}
	
}
