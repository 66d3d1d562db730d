package org.lannovel.morf.jdbc.h2;

import java.util.List;

import org.lannovel.morf.sql.DeleteStatement;
import org.lannovel.morf.sql.InsertStatement;
import org.lannovel.morf.sql.MergeStatement;
import org.lannovel.morf.sql.SelectFirstStatement;
import org.lannovel.morf.sql.SelectStatement;
import org.lannovel.morf.sql.Statement;
import org.lannovel.morf.sql.TruncateStatement;
import org.lannovel.morf.sql.UpdateStatement;
import org.lannovel.morf.sql.element.Criterion;

/**
 * Utility methods for converting various statements into equivalent SQL.
 */
public interface H2Sql {

  /**
   * Static factory, so callers get an implementation without naming a concrete class. Each call
   * builds a new instance rather than returning a shared one.
   */
  static H2Sql createH2Sql() {
    // Creates a fresh H2DialectExt on every call and delegates to it, so the returned converter is
    // tied to that dialect's rules for rendering SQL. Callers that convert many statements can
    // keep one result instead of calling this repeatedly, since nothing here caches it.
    return new H2DialectExt().createH2Sql();
  }


  /**
   * Converts a select statement into a SQL string.
   *
   * @param selectStatement The select statement.
   * @return The SQL equivalent.
   */
  String sqlFrom(SelectStatement selectStatement);


  /**
   * Converts a select statement into a SQL string.
   *
   * @param selectFirstStatement The select statement.
   * @return The SQL equivalent.
   */
  String sqlFrom(SelectFirstStatement selectFirstStatement);


  /**
   * Converts an insert statement into SQL strings.
   *
   * @param insertStatement The insert statement.
   * @return The SQL equivalent.
   */
  List<String> sqlFrom(InsertStatement insertStatement);


  /**
   * Converts an update statement into a SQL string.
   *
   * @param updateStatement The update statement.
   * @return The SQL equivalent.
   */
  String sqlFrom(UpdateStatement updateStatement);


  /**
   * Converts a merge statement into a SQL string.
   *
   * @param mergeStatement The merge statement.
   * @return The SQL equivalent.
   */
  String sqlFrom(MergeStatement mergeStatement);


  /**
   * Converts a delete statement into a SQL string.
   *
   * @param deleteStatement The delete statement.
   * @return The SQL equivalent.
   */
  String sqlFrom(DeleteStatement deleteStatement);


  /**
   * Converts a truncate statement into a SQL string.
   *
   * @param truncateStatement The truncate statement.
   * @return The SQL equivalent.
   */
  String sqlFrom(TruncateStatement truncateStatement);


  /**
   * Converts a generic statement into SQL strings.
   *
   * @param statement The statement.
   * @return The SQL equivalent.
   */
  List<String> sqlFrom(Statement statement);


  /**
   * Converts a criterion into a SQL string.
   *
   * @param criterion The criterion.
   * @return The SQL equivalent.
   */
  String sqlFrom(Criterion criterion);
}


/** H2's rules for rendering statements, every value a ? parameter. */
class H2DialectExt implements H2Sql {

  H2Sql createH2Sql() {
    return this;
  }


  public String sqlFrom(SelectStatement selectStatement) {
    return "SELECT " + String.join(", ", selectStatement.fields()) + " FROM " + selectStatement.table()
        + where(selectStatement.where());
  }


  public String sqlFrom(SelectFirstStatement selectFirstStatement) {
    return sqlFrom(selectFirstStatement.select()) + " ORDER BY " + selectFirstStatement.orderBy() + " LIMIT 1";
  }


  public List<String> sqlFrom(InsertStatement insertStatement) {
    return List.of("INSERT INTO " + insertStatement.table() + values(insertStatement.fields(), ""));
  }


  public String sqlFrom(UpdateStatement updateStatement) {
    return "UPDATE " + updateStatement.table() + " SET " + String.join(" = ?, ", updateStatement.fields()) + " = ?"
        + where(updateStatement.where());
  }


  public String sqlFrom(MergeStatement mergeStatement) {
    return "MERGE INTO " + mergeStatement.table() + values(mergeStatement.fields(), " KEY (" + mergeStatement.key() + ")");
  }


  public String sqlFrom(DeleteStatement deleteStatement) {
    return "DELETE FROM " + deleteStatement.table() + where(deleteStatement.where());
  }


  public String sqlFrom(TruncateStatement truncateStatement) {
    return "TRUNCATE TABLE " + truncateStatement.table();
  }


  public List<String> sqlFrom(Statement statement) {
    return statement instanceof InsertStatement ? sqlFrom((InsertStatement) statement) : List.of(
        statement instanceof SelectStatement ? sqlFrom((SelectStatement) statement)
        : statement instanceof SelectFirstStatement ? sqlFrom((SelectFirstStatement) statement)
        : statement instanceof UpdateStatement ? sqlFrom((UpdateStatement) statement)
        : statement instanceof MergeStatement ? sqlFrom((MergeStatement) statement)
        : statement instanceof DeleteStatement ? sqlFrom((DeleteStatement) statement)
        : sqlFrom((TruncateStatement) statement));
  }


  public String sqlFrom(Criterion criterion) {
    return criterion.field() + " " + criterion.operator() + " ?";
  }


  private String where(Criterion criterion) {
    return criterion == null ? "" : " WHERE " + sqlFrom(criterion);
  }


  private String values(String[] fields, String key) {
    return " (" + String.join(", ", fields) + ")" + key + " VALUES (" + "?, ".repeat(fields.length - 1) + "?)";
  }
}
