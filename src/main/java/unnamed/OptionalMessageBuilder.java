/*
 * Builder for UpbOptionalMessage that shares its native message with each copy. It clones that
 * native message first when dirty shows it is already shared.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class OptionalMessageBuilder extends UpbOptionalMessage implements FlushableMessage {
  public boolean dirty = false;

  public OptionalMessageBuilder() {}

  public final void flushDirty() {
    if (dirty) {
      dirty = false;
      cloneMessage();
    }
  }

  public final UpbOptionalMessage copy() {
    if (dirty) {
      cloneMessage();
    } else {
      // After copy, dirty is always true, so the next flushDirty clones.
      dirty = true;
    }

    // The int argument is ignored by that constructor.
    UpbOptionalMessage message = new UpbOptionalMessage(this.message, 0);

    if (firstField != null) {
      message.firstField = firstField;
    }
    if (secondField != null) {
      message.secondField = secondField;
    }
    if (subMessage != null) {
      message.subMessage = subMessage;
    }
    return message;
  }

  public OptionalMessageBuilder(UpbMessage message) {
    super(message);
  }
}
