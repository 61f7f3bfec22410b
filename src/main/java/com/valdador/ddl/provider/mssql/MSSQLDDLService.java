/*
 * DDL service bean for the mssql profile, registered only when that profile is active, with all
 * behavior inherited.
 */
package com.valdador.ddl.provider.mssql;

import com.valdador.ddl.service.AbstractDDLQueryService;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("mssql")
@Component
public class MSSQLDDLService extends AbstractDDLQueryService {

}
