/*
 * Adds a dirty flag to ParagraphStyleRun; flush calls cloneMessage once and clears the flag, doing
 * nothing while it is clear.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ContainerMessageBuilder extends ParagraphStyleRun implements MessageInterface2 {
    public boolean dirty = false;

    public ContainerMessageBuilder(UpbMessage a) {
        super(a);
    }

    public final void flush() {
        if (this.dirty) {
            this.dirty = false;
            cloneMessage();
        }
    }
}
