/*
 * Mutable builder that collects padding, minimum and maximum size specs plus an optional overflow
 * handler, and turns them into a SizeSnapshot.
 */
package unnamed;

import androidx.core.util.Preconditions;

public final class SizeTracker2
{
    private final String tag;
    public EntryKey overflowHandler;
    public SizeSpec paddingSpec;
    public SizeSpec minSizeSpec;
    public SizeSpec maxSizeSpec;
    
    public SizeTracker2(final String tag) {
        this.overflowHandler = null;
        this.paddingSpec = new SizeSpec(0, 0);
        // The minimum defaults to -1 by -1, unlike the 0 by 0 padding and maximum; a null tag
        // makes checkNotNull throw.
        this.minSizeSpec = new SizeSpec(-1, -1);
        this.maxSizeSpec = new SizeSpec(0, 0);
        Preconditions.checkNotNull(tag);
        this.tag = tag;
    }
    
    public final SizeSnapshot build() {
        EntryKey overflowHandler2;
        // Exactly one of the last two snapshot arguments is non-null: a new EntryKey when no
        // overflow handler is set, otherwise the handler itself.
        if (this.overflowHandler == null) {
            overflowHandler2 = new EntryKey(null);
        }
        else {
            overflowHandler2 = null;
        }
        return new SizeSnapshot(this.paddingSpec.width, this.paddingSpec.height, this.minSizeSpec.width, this.minSizeSpec.height, this.maxSizeSpec.width, this.maxSizeSpec.height, overflowHandler2, this.overflowHandler);
    }
}
