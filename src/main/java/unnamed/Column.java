/*
 * A base SQL column with a name and a type code. It writes its name into a statement and binds
 * values as Long arguments, which StringColumn overrides.
 */
package unnamed;

/**
 * Columns in Entity SQLite database.
 */
public class Column {
  public final String name;
  public final int type;

  public Column(String name, int type) {
    this.name = name;
    this.type = type;
  }

  public Object readValue(Entity2 entity, EntityMetadata metadata) {
    throw null;
  }

  public final void appendName(SqlStatement sql) {
    sql.append(name);
  }

  public void bindValue(SqlStatement sql, Object value) {
    sql.appendArg((Long) value);
  }
}
