/*
 * Appends " LIMIT ?" bound to the string "1", which caps the query at one row.
 */
package unnamed;

public final class LimitClause implements SqlClause {
  public void appendTo(SqlStatement sql) {
    sql.append(" LIMIT ?");
    sql.appendArg("1");
  }
}
