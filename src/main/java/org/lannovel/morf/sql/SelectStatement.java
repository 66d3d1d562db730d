/*
 * Describes selecting the given fields from a table under one criterion.
 */
package org.lannovel.morf.sql;

import org.lannovel.morf.sql.element.Criterion;

public record SelectStatement(String table, Criterion where, String... fields) implements Statement {
}
