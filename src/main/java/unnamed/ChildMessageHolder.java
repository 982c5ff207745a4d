/*
 * Wraps a message that carries pending local state, tracked by the dirty flag. Once the flag is
 * set, cloneMessage runs exactly once: either before the next extension write or when flush is
 * called, whichever comes first.
 */
package unnamed;

public final class ChildMessageHolder extends UpbMessageWrapper
    implements MessageInterface2 {
  /**
   * The arguments are not used. The type each constructor casts null to only picks which
   * superclass constructor runs.
   */
  public ChildMessageHolder(byte[] bytes, byte[] moreBytes) {
    super((char[]) null);
  }

  public ChildMessageHolder() {
    super((boolean[][]) null);
  }

  public ChildMessageHolder(char[] childMessageHolder) {
    super((short[][]) null);
  }

  public ChildMessageHolder(byte[] childMessageHolder) {
    super((char[][][]) null);
  }

  public boolean dirty = false;

  /**
   * Any pending state is settled by cloneMessage before obj is stored as the extension described
   * by factory. This keeps the write from landing on the state from before the clone.
   */
  public final void setChild(MessageFactory4 factory, UpbMessageWrapper obj) {
    if (dirty) {
      dirty = false;
      cloneMessage();
    }
    setExtension(factory, obj);
  }

  public final void setChildChecked(MessageFactory4 factory, UpbMessageWrapper obj) {
    // Throws NullPointerException for a null obj before the dirty flag or the message changes.
    // Otherwise it behaves the same as setChild.
    obj.getClass();
    if (dirty) {
      dirty = false;
      cloneMessage();
    }
    setExtension(factory, obj);
  }

  public final void flush() {
    if (!dirty) return;
    dirty = false;
    cloneMessage();
  }
}
