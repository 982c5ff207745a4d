/*
 * A column with type code 3 that binds its values as String arguments instead of Long.
 */
package unnamed;

public class StringColumn
    extends Column {
  public StringColumn(String name) {
    super(name, 3);
  }

  public final void bindValue(SqlStatement sql,
                              Object value) {
    sql.appendArg((String) value);
  }
}
