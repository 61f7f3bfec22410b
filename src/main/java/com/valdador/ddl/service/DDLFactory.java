/*
 * Builds a private Spring annotation context holding the column types, columns, provider services
 * and DDL service, then hands out the DDL service and column factory from it. Provider-specific
 * beans are chosen in one of two ways: by activating the profile a StandardDatabaseProvider names,
 * or by registering a DatabaseProvider's own type factory and query service as singletons. A
 * JdbcTemplate over the given DataSource is always added as a singleton. Post-processors and
 * registrations must be set up before refresh, because refresh runs the post-processors first and
 * then creates and wires the beans.
 */
package com.valdador.ddl.service;

import com.valdador.ddl.column.AbstractColumn;
import com.valdador.ddl.column.ColumnFactory;
import com.valdador.ddl.column.ColumnFactoryImpl;
import com.valdador.ddl.column.DateColumn;
import com.valdador.ddl.column.DoubleColumn;
import com.valdador.ddl.column.IntegerColumn;
import com.valdador.ddl.column.LongColumn;
import com.valdador.ddl.column.StringColumn;
import com.valdador.ddl.column.type.defaults.DefaultDateType;
import com.valdador.ddl.column.type.defaults.DefaultDoubleType;
import com.valdador.ddl.column.type.defaults.DefaultIntegerType;
import com.valdador.ddl.column.type.defaults.DefaultLongType;
import com.valdador.ddl.column.type.defaults.DefaultStringType;
import com.valdador.ddl.provider.DatabaseProvider;
import com.valdador.ddl.provider.StandardDatabaseProvider;
import com.valdador.ddl.provider.db2.DB2DDLService;
import com.valdador.ddl.provider.db2.type.DB2TypeFactory;
import com.valdador.ddl.provider.mssql.MSSQLDDLService;
import com.valdador.ddl.provider.mssql.type.DecimalType;
import com.valdador.ddl.provider.mssql.type.MSSQLTypeFactory;
import com.valdador.ddl.provider.oracle.OracleDDLService;
import com.valdador.ddl.provider.oracle.type.OracleTypeFactory;
import com.valdador.ddl.provider.postgres.PostgresDDLService;
import com.valdador.ddl.provider.postgres.type.PostgresTypeFactory;
import com.valdador.ddl.service.impl.DDLServiceImpl;
import com.valdador.ddl.service.impl.JdbcUtils;
import com.valdador.ddl.service.impl.TableCreatorImpl;

import javax.sql.DataSource;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class DDLFactory {

	/**
	 * Every bean the getters return lives in this context, which each constructor refreshes once.
	 */
	AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext();
	
	public DDLFactory(StandardDatabaseProvider databaseProvider, DataSource dataSource) {
		// Makes the context resolve classes through the loader that loaded this class.
		ctx.setClassLoader(DDLFactory.class.getClassLoader());
		// Only beans whose @Profile matches this name are created. For example, profile mssql
		// keeps MSSQLDDLService, MSSQLTypeFactory and DecimalType and skips the postgres and
		// oracle classes.
		ctx.getEnvironment().setActiveProfiles(databaseProvider.getProfile());
		
		registerJdbcTemplate(dataSource);
		registerBeans();
		
		ctx.refresh();
	}
	
	private void registerBeans() {
		// Registers every candidate class; at refresh, the profile annotations decide which
		// provider classes actually become beans.
		ctx.register(
			DefaultDateType.class, DefaultDoubleType.class, DefaultIntegerType.class, DefaultLongType.class,
			DefaultStringType.class,
			
			AbstractColumn.class,
			ColumnFactoryImpl.class,
			DateColumn.class,
			DoubleColumn.class,
			IntegerColumn.class,
			LongColumn.class,
			StringColumn.class,
			
			PostgresDDLService.class,
			PostgresTypeFactory.class,
			MSSQLDDLService.class,
			MSSQLTypeFactory.class,
			DecimalType.class,
			OracleDDLService.class,
			OracleTypeFactory.class,
			DB2DDLService.class,
			DB2TypeFactory.class,
			
			DDLServiceImpl.class,
			JdbcUtils.class,
			TableCreatorImpl.class
		);
	}
	
	/**
	 * Sets no active profile here; instead the provider supplies the type factory and query
	 * service itself, as singletons.
	 */
	public DDLFactory(DatabaseProvider databaseProvider, DataSource dataSource){		
		registerDatabaseProvider(databaseProvider);
		registerJdbcTemplate(dataSource);
		registerBeans();
		
		ctx.refresh();
		// A singleton registered ready-made is not autowired, so the provider's factory is handed
		// this context here.
		ctx.getAutowireCapableBeanFactory().autowireBean(ctx.getBean("columnTypeFactory"));
	}

	private void registerDatabaseProvider(final DatabaseProvider databaseProvider){
		ctx.addBeanFactoryPostProcessor(new BeanFactoryPostProcessor(){

			@Override
			public void postProcessBeanFactory(ConfigurableListableBeanFactory f) throws BeansException {
				// Runs during refresh before any bean is created, so DDLServiceImpl can autowire
				// the query service and the type factory can be fetched under this name
				// afterwards.
				f.registerSingleton("columnTypeFactory", databaseProvider.getColumnTypeFactory());
				f.registerSingleton("ddlQueryService", databaseProvider.getDDLQueryService());
			}
		});
	}
	
	private void registerJdbcTemplate(final DataSource dataSource){
		ctx.addBeanFactoryPostProcessor(new BeanFactoryPostProcessor(){
			@Override
			public void postProcessBeanFactory(ConfigurableListableBeanFactory f) throws BeansException {
				// One JdbcTemplate shared by DDLServiceImpl and JdbcUtils, both of which autowire
				// it by type.
				f.registerSingleton("jdbcTemplate", new JdbcTemplate(dataSource));
			}
		});
	}
	
	public DDLService getDDLService(){
		// Looks up by type, so the context must hold exactly one DDLService, here DDLServiceImpl.
		return ctx.getBean(DDLService.class);
	}
	
	public ColumnFactory getColumnFactory(){
		// Looks up by type; ColumnFactoryImpl is the registered implementation.
		return ctx.getBean(ColumnFactory.class);
	}

}
