/*
 * Supplies the SQL type for long-valued columns under the mssql profile, which is decimal(19,0)
 * with JDBC code DECIMAL. @Primary makes it win over any other LongType bean, and prototype scope
 * gives each lookup a new instance.
 */
package com.valdador.ddl.provider.mssql.type;

import com.valdador.ddl.column.type.LongType;

import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
@Primary
@Profile(value = "mssql")
public class DecimalType implements LongType{

	@Override
	public String getSqlTypeName() {
		return "decimal(19,0)";
	}

	@Override
	public int getSqlTypeCode() {
		return java.sql.Types.DECIMAL;
	}

}
