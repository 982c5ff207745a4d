/*
 * Mutable holder whose public fields are filled in one by one before an overlay is created, with
 * actionLabel starting as an empty Optional rather than null.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Optional;

public final class AccessibilityOverlayBuilder {
    public Rect bounds;
    public boolean clickable;
    public String description;
    public byte flags;
    public long id;
    public Optional actionLabel = Optional.empty();

    public final void setClickable(boolean z) {
        this.clickable = z;
        // ORs in the value 2 and leaves any other bits already in flags untouched, so calling this
        // again does not change flags.
        this.flags = (byte) (this.flags | 2);
    }
}
