/*
 * Wrapper on StyleHolderTable's layout; class loading requests one MemoryWriter from it.
 */
package unnamed;

public final class StyleHolder extends UpbMessageWrapper implements MessageInterface2 {
  static {
    StyleHolderTable.layout.d(3);
  }

  @Override
  public final void prepare() {
    throw null;
  }

}
