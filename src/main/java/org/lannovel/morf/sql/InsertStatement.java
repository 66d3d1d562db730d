/*
 * Names a table and the fields an insert fills from parameters.
 */
package org.lannovel.morf.sql;

public record InsertStatement(String table, String... fields) implements Statement {
}
