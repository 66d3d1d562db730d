package org.lannovel.morf.sql.element;

/** A field compared through its operator with a parameter. */
public record Criterion(String field, String operator) {
}
