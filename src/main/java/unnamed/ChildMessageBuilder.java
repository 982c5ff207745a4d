/*
 * Extends ChildMessage so that writing the value first clones the native message while dirtyFlag
 * is set.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ChildMessageBuilder extends ChildMessage implements FlushableMessage {
  public boolean dirtyFlag = false;

  public ChildMessageBuilder(UpbMessage message) {
    super(message);
  }

  @Override
  public final void flushValue() {
    if (dirty) {
      if (dirtyFlag) {
        // The flag is cleared before cloning, so one clone happens for each time dirtyFlag is set.
        dirtyFlag = false;
        cloneMessage();
      }
      setBitFlags(8, 1 << 0);
      setMessage(true == USE_LONG_ADDRESSES ? 16 : 12, valueField);
      dirty = false;
    }
  }
}
