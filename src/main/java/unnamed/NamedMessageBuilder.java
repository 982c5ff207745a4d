/*
 * Adds a dirty flag to NamedMessage; flush calls cloneMessage once and clears the flag, doing
 * nothing while it is clear.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NamedMessageBuilder extends NamedMessage implements MessageInterface2 {
    public boolean dirty = false;

    public final void flush() {
        if (this.dirty) {
            this.dirty = false;
            cloneMessage();
        }
    }

    public NamedMessageBuilder(UpbMessage a) {
        super(a);
    }
}
