/*
 * Caches the type id looked up by a fixed key, computed on first access.
 */
package unnamed;

final class MessageFactory3TypeIdHolder {
  public static final long typeId =
      TableHolder2.table.lookupTypeId("#ttctjj3", MiniTableHolder.miniTable);
}
