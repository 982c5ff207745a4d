/*
 * Wraps a message over CategoryTable's layout and exposes a static MemoryWriter taken from that
 * layout; prepare does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Category extends UpbMessageWrapper implements MessageInterface2 {
  public Category() {
    super(CategoryTable.layout);
  }

  @Override
  public final void prepare() {}

  public Category(UpbMessage message) {
    super(message);
  }

  public static final MemoryWriter typeKey = CategoryTable.layout.d(1);

  public volatile String text;
  public volatile ItemList container;
}
