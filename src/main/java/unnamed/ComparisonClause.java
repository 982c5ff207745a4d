/*
 * Writes "column operator ?" into a statement and lets the column bind the operand. As a result, a
 * StringColumn binds a String and a base Column binds a Long.
 */
package unnamed;

public final class ComparisonClause
    implements SqlClause {
  public final int operator;
  private final int caseId;
  public final Column column;
  public final Object operand;

  public ComparisonClause(Column column, int operator, Object operand, int caseId) {
    this.caseId = caseId;
    this.column = column;
    this.operator = operator;
    this.operand = operand;
  }

  public void appendTo(SqlStatement sql) {
    int i = caseId;
    Column column = this.column;
    // Both caseId branches emit the same text and the same binding, so caseId does not change the
    // output.
    if (i != 0) {
      column.appendName(sql);
      CommonUtils3.appendComparisonOperator(sql, this.operator);
      sql.append(" ? ");
      column.bindValue(sql, this.operand);
      return;
    }
    column.appendName(sql);
    CommonUtils3.appendComparisonOperator(sql, this.operator);
    sql.append(" ? ");
    column.bindValue(sql, this.operand);
  }
}
