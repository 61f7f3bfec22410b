/*
 * Column type factory that is active only under the mssql profile and adds nothing to the
 * inherited base behaviour.
 */
package com.valdador.ddl.provider.mssql.type;

import com.valdador.ddl.column.type.AbstractColumnTypeFactory;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("mssql")
@Component
public class MSSQLTypeFactory extends AbstractColumnTypeFactory {

}
