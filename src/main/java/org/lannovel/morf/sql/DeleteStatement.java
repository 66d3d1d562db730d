/*
 * Describes deleting rows from a table, optionally filtered by one criterion.
 */
package org.lannovel.morf.sql;

import org.lannovel.morf.sql.element.Criterion;

public record DeleteStatement(String table, Criterion where) implements Statement {
}
