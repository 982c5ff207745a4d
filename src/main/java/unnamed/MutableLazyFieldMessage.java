/*
 * prepare writes the cached lazyValue back, at offset 24 or 20 depending on the address width,
 * after calling setBitFlags(8, 4). It first clones the message when dirty2 is set.
 */
package unnamed;

public final class MutableLazyFieldMessage extends LazyValueMessage implements MessageInterface2 {
  public boolean dirty2 = false;

  @Override
  public final void prepare() {
    if (dirty) {
      flushPending2();
      this.setBitFlags(8, 4);
      int offset = USE_LONG_ADDRESSES ? 24 : 20;

      this.setMessage(offset, lazyValue);
      dirty = false;
    }
  }

  public final void flushPending2() {
    if (dirty2) {
      dirty2 = false;
      cloneMessage();
    }
  }

}
