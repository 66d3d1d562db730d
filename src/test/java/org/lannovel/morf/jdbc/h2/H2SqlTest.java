/*
 * Checks the SQL text H2Sql produces for each statement record. Every value is a positional ?
 * placeholder, so parameters bind in field order with any criterion value last.
 */
package org.lannovel.morf.jdbc.h2;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.lannovel.morf.sql.*;
import org.lannovel.morf.sql.element.Criterion;

public class H2SqlTest {

  private final H2Sql h2Sql = H2Sql.createH2Sql();

  @Test
  public void rendersEachStatement() {
    SelectStatement select = new SelectStatement("t", new Criterion("a", ">"), "a", "b");
    assertEquals("SELECT a, b FROM t WHERE a > ?", h2Sql.sqlFrom(select));
    // Appends ORDER BY and LIMIT 1 after the wrapped select's WHERE clause.
    assertEquals("SELECT a, b FROM t WHERE a > ? ORDER BY b LIMIT 1", h2Sql.sqlFrom(new SelectFirstStatement(select, "b")));
    assertEquals(List.of("INSERT INTO t (a, b) VALUES (?, ?)"), h2Sql.sqlFrom(new InsertStatement("t", "a", "b")));
    assertEquals("UPDATE t SET a = ?, b = ? WHERE a = ?", h2Sql.sqlFrom(new UpdateStatement("t", new Criterion("a", "="), "a", "b")));
    assertEquals("MERGE INTO t (a, b) KEY (a) VALUES (?, ?)", h2Sql.sqlFrom(new MergeStatement("t", "a", "a", "b")));
    // A null criterion leaves out the WHERE clause.
    assertEquals("DELETE FROM t", h2Sql.sqlFrom(new DeleteStatement("t", null)));
    // The cast selects the Statement overload, whose result equals a one-element list.
    assertEquals(List.of("TRUNCATE TABLE t"), h2Sql.sqlFrom((Statement) new TruncateStatement("t")));
  }
}
