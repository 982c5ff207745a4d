package unnamed;

final class TypeIdHolder {
  /**
   * Looked up once, on first access; MessageFactory3.getTypeId returns it.
   */
  public static final long typeId =
      TableHolder2.table.lookupTypeId("#ttctjj3", MiniTableHolder.miniTable);
}
