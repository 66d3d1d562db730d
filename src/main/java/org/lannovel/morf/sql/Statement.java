package org.lannovel.morf.sql;

/** A statement that H2Sql converts into SQL. */
public interface Statement {
}
