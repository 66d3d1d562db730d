/*
 * Names the single table that a truncate statement empties of rows.
 */
package org.lannovel.morf.sql;

public record TruncateStatement(String table) implements Statement {
}
