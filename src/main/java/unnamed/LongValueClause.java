/*
 * Appends " AND column op ?" using comparison operator code 2, and binds the Long through the
 * column. The leading AND means it must follow an earlier condition.
 */
package unnamed;

public final class LongValueClause implements SqlClause {
  public final Column column;
  public final Long value;

  public LongValueClause(Column column, Long value) {
    this.column = column;
    this.value = value;
  }

  public void appendTo(SqlStatement sql) {
    sql.append(" AND ");
    Column column = this.column;
    column.appendName(sql);
    CommonUtils3.appendComparisonOperator(sql, 2);
    sql.append("?");
    column.bindValue(sql, this.value);
  }
}
