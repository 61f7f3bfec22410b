/*
 * DB2 column type factory bean, active only under the db2 profile, using the inherited context
 * lookup unchanged.
 */
package com.valdador.ddl.provider.db2.type;

import com.valdador.ddl.column.type.AbstractColumnTypeFactory;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("db2")
@Component
public class DB2TypeFactory extends AbstractColumnTypeFactory {

}
