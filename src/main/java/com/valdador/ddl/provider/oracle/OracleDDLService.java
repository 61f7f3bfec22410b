package com.valdador.ddl.provider.oracle;

import com.valdador.ddl.column.Column;
import com.valdador.ddl.service.AbstractDDLQueryService;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Active only under the "oracle" profile; dropColumn and dropTable come from the base class.
 */
@Profile("oracle")
@Component
public class OracleDDLService extends AbstractDDLQueryService {

	@Override
	public String addForeignKey(String sourceTable, String sourceColumn, String foreignTable, String foreignColumn) {
		return super.addForeignKey(sourceTable, sourceColumn, foreignTable, foreignColumn);
	}

	@Override
	public String addColumn(String table, Column column) {
		return super.addColumn(table, column);
	}

}
