/*
 * Reads a FontSpec2's weight and italic values through the FieldAccessor interface, so callers
 * must pass a FontSpec2 or the cast throws ClassCastException.
 */
package unnamed;

final class ReaderFieldAccessor implements FieldAccessor {
  private final int switchId;

  public ReaderFieldAccessor(int i) {
    this.switchId = i;
  }

  // Both variants read the same field.
  @Override
  public final int getIntField(Object obj) {
    return switchId != 0 ? ((FontSpec2) obj).weight : ((FontSpec2) obj).weight;
  }

  @Override
  public final boolean getBooleanField(Object obj) {
    return switchId != 0 ? ((FontSpec2) obj).italic : ((FontSpec2) obj).italic;
  }
}
