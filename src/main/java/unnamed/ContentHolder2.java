/*
 * Wrapper on ContentHolderTable's layout; class loading requests three MemoryWriters from that
 * layout and keeps none of them.
 */
package unnamed;

public final class ContentHolder2 extends UpbMessageWrapper implements MessageInterface2 {
  static {
    ContentHolderTable.layout.d(1);
    ContentHolderTable.layout.d(2);
    ContentHolderTable.layout.d(3);
  }

  @Override
  public final void prepare() {
    throw null;
  }

}
