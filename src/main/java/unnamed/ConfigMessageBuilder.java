/*
 * A mutable builder over UpbConfigMessage. The copy method returns a new UpbConfigMessage that
 * shares the current message and cached children. The first copy only sets dirty, so the next
 * setter's flush calls cloneMessage before writing. A second copy with no write in between calls
 * cloneMessage at once and leaves dirty set.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ConfigMessageBuilder extends UpbConfigMessage implements MessageInterface2 {
    public boolean dirty = false;

    public ConfigMessageBuilder() {
    }

    public ConfigMessageBuilder(UpbMessage a) {
        super(a, 0);
    }

    public final void flush() {
        if (this.dirty) {
            this.dirty = false;
            cloneMessage();
        }
    }

    public final void setMode(int i) {
        flush();
        setBitFlags(8, 2);
        setInt(16, i);
    }

    public final void setKind(int i) {
        flush();
        setBitFlags(8, 1);
        setInt(12, i);
    }

    public final UpbConfigMessage copy() {
        if (this.dirty) {
            cloneMessage();
        } else {
            this.dirty = true;
        }
        UpbConfigMessage configMessage = new UpbConfigMessage(this.message, 0);
        if (this.childB != null) {
            configMessage.childB = this.childB;
        }
        if (this.childA != null) {
            configMessage.childA = this.childA;
        }
        if (this.inner != null) {
            configMessage.inner = this.inner;
        }
        return configMessage;
    }
}
