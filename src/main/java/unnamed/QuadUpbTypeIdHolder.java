/*
 * Holds the quad type id, obtained once using MessageTables.layout.
 */
package unnamed;

final class QuadUpbTypeIdHolder {
  public static final long typeId = DescriptorMiniTableHolder.miniTable.a("#eivtsn3", MessageTables.layout);
}
