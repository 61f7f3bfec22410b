package com.valdador.ddl.provider.oracle;

import com.valdador.ddl.service.AbstractDDLQueryService;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Active only under the "oracle" profile, using only the base class SQL.
 */
@Profile("oracle")
@Component
public class OracleDDLService extends AbstractDDLQueryService {

}
