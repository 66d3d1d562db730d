/*
 * Describes setting each given field from a parameter, filtered by one criterion.
 */
package org.lannovel.morf.sql;

import org.lannovel.morf.sql.element.Criterion;

public record UpdateStatement(String table, Criterion where, String... fields) implements Statement {
}
