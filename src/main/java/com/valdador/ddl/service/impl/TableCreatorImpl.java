package com.valdador.ddl.service.impl;

import com.valdador.ddl.column.Column;
import com.valdador.ddl.service.TableCreator;
import com.valdador.ddl.table.Table;

import org.springframework.stereotype.Component;

/**
 * Names are put into the SQL as given, with no quoting, as in AbstractDDLQueryService.
 */
@Component
public class TableCreatorImpl implements TableCreator {

	@Override
	public String createTable(Table table) {
		// Example: "create table t (id int primary key, name varchar(255))".
		StringBuilder sql = new StringBuilder(String.format("create table %s (%s %s primary key",
				table.getName(),
				table.getPrimaryKeyName(),
				table.getPrimaryKeyType().getSqlTypeName()));
		for (Column column : table.getColumns()) {
			sql.append(String.format(", %s %s", column.getName(), column.getType().getSqlTypeName()));
		}
		return sql.append(")").toString();
	}
}
