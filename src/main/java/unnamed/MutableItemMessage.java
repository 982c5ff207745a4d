/*
 * Extends UpbItemMessage so that each flush first runs flushPending, which clones the underlying
 * message when dirty is set, before writing the cached top layout or border style back. dirty is
 * cleared before cloning, so one setting yields one clone.
 */
package unnamed;

public final class MutableItemMessage extends UpbItemMessage implements MessageInterface2 {
  public boolean dirty = false;

  @Override
  public final void flushTopLayout() {
    if (topDirty) {
      flushPending();
      this.setBitFlags(8, 2);
      int offset = USE_LONG_ADDRESSES ? 72 : 12;

      this.setMessage(offset, topLayout);
      topDirty = false;
    }
  }

  @Override
  public final void flushBorderStyle() {
    if (borderDirty) {
      flushPending();
      this.setBitFlags(8, 16);
      int offset = USE_LONG_ADDRESSES ? 88 : 20;
      this.setMessage(offset, borderStyle);
      borderDirty = false;
    }
  }

  public final void flushPending() {
    if (dirty) {
      dirty = false;
      cloneMessage();
    }
  }

}
