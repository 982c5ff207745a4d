/*
 * Appends " ORDER BY column ASC" to sort ascending on one column. It binds no argument.
 */
package unnamed;

public final class OrderClause implements SqlClause {
  public final Column column;

  public OrderClause(Column column) {
    this.column = column;
  }

  public void appendTo(SqlStatement sql) {
    sql.append(" ORDER BY ");
    column.appendName(sql);
    sql.append(" ASC");
  }
}
