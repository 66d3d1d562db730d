/*
 * Describes a merge writing the given fields, matching rows on the key column.
 */
package org.lannovel.morf.sql;

public record MergeStatement(String table, String key, String... fields) implements Statement {
}
