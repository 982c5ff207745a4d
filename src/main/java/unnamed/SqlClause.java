package unnamed;

/**
 * Interface of clause objects which are used for constructing an SQLite query.
 */
public interface SqlClause {
  /**
   * Appends SQL text and binds each parameter in the same order as its placeholder.
   */
  void appendTo(SqlStatement sql);
}
