/*
 * Carries out DDL against the database. Each change method asks the query service for a statement
 * string and runs it through the JdbcTemplate, while table creation takes its statement from the
 * TableCreator. Every lookup method is passed straight to JdbcUtils, which reads database
 * metadata. All four collaborators are autowired from the context DDLFactory builds, and the class
 * holds no state beyond them.
 */
package com.valdador.ddl.service.impl;

import com.valdador.ddl.column.Column;
import com.valdador.ddl.column.ForeignKey;
import com.valdador.ddl.service.DDLQueryService;
import com.valdador.ddl.service.DDLService;
import com.valdador.ddl.service.TableCreator;
import com.valdador.ddl.table.Table;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class DDLServiceImpl implements DDLService {

	/**
	 * Under the profile-based DDLFactory constructor this is the active provider's service; under
	 * the other constructor it is the singleton named ddlQueryService.
	 */
	@Autowired private DDLQueryService qs;
	@Autowired private JdbcTemplate tpl;
	@Autowired private TableCreator tc;
	@Autowired private JdbcUtils utils;
	
	@Override
	public void addForeignKey(String sourceTable, String sourceColumn, String foreignTable, String foreignColumn) {
		// The statement runs at once. Because nothing is caught here, any failure reaches the
		// caller as the exception JdbcTemplate throws.
		tpl.execute(qs.addForeignKey(sourceTable, sourceColumn, foreignTable, foreignColumn));
	}

	@Override
	public ForeignKey getForeignKey(String tableName, String columnName) {
		return utils.getForeignKey(tableName, columnName);
	}
	
	@Override
	public void addColumn(String table, Column column){
		tpl.execute(qs.addColumn(table, column));
	}

	@Override
	public void dropColumn(String table, String columnName) {
		tpl.execute(qs.dropColumn(table, columnName));
	}
	
	public void dropTable(String tableName) {
		tpl.execute(qs.dropTable(tableName));
		
	}

	/**
	 * Metoda tworząca tabele w bazie danych wg definicji przekazanej w obiekcie 'table'.
	 * W definicji należy ustawić nazwę tabeli, nazwę kolumny klucza głównego, typ kolumny klucza głównego i listę pozostałych kolumn. 
	 * Kolumna klucza głównego zostanie oznaczona jako klucz główny.
	 */
	@Override
	public void createTable(Table table){
		// The full create statement is built by TableCreator, not by the query service.
		tpl.execute(tc.createTable(table));
	}

	@Override
	public boolean tableExists(String tableName) {
		return utils.tableExists(tableName);
	}
	
	@Override
	public boolean columnExists(String tableName, String columnName) {
		return utils.columnExists(tableName, columnName);
	}

	@Override
	public int getColumnType(String tableName, String columnName) {
		return utils.getColumnType(tableName, columnName);
	}
	
	@Override
	public boolean isPrimaryKey(String tableName, String columnName) {
		return utils.isPrimaryKey(tableName, columnName);
	}

	@Override
	public int getColumnSize(String tableName, String columnName) {
		return utils.getColumnSize(tableName, columnName);
	}

}
