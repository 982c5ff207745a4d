/*
 * Wrapper on LayoutHolderTable's layout; class loading requests one MemoryWriter from it.
 */
package unnamed;

public final class LayoutHolder extends UpbMessageWrapper implements MessageInterface2 {
  static {
    LayoutHolderTable.layout.d(3);
  }

  @Override
  public final void prepare() {
    throw null;
  }

}
