/*
 * Wraps a select so only its first row, ordered by one field, returns.
 */
package org.lannovel.morf.sql;

public record SelectFirstStatement(SelectStatement select, String orderBy) implements Statement {
}
