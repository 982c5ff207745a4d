/*
 * Immutable value type behind ScrollToSectionEvent. It stores two section ids, two ints, a flag
 * and an optional callback, and exposes them through the abstract accessors. Callers use the
 * public constructor, which forwards its first six arguments to the private one. equals and
 * hashCode cover all six values, so two events built from the same values compare equal. The two
 * ids are dereferenced in equals, hashCode and toString, so they must be non-null; the callback
 * may be null.
 */
package unnamed;

public final class AutoValue_ScrollToSectionEvent extends ScrollToSectionEvent {
    private final String sectionListId;
    private final String targetSectionId;
    private final int verticalOffsetDp;
    private final int sectionItemScrollPosition;
    private final boolean disableScrollingOnUserScroll;
    private final Runnable scrolledToSectionCallback;

    /**
     * Stores the arguments exactly as given, without checking them; a null sectionListId or
     * targetSectionId only fails later, when equals or hashCode is called.
     */
    private AutoValue_ScrollToSectionEvent(String sectionListId, String targetSectionId, int verticalOffsetDp,
            int sectionItemScrollPosition, boolean disableScrollingOnUserScroll, Runnable scrolledToSectionCallback) {
        this.sectionListId = sectionListId;
        this.targetSectionId = targetSectionId;
        this.verticalOffsetDp = verticalOffsetDp;
        this.sectionItemScrollPosition = sectionItemScrollPosition;
        this.disableScrollingOnUserScroll = disableScrollingOnUserScroll;
        this.scrolledToSectionCallback = scrolledToSectionCallback;
    }

    @Override
    public final int sectionItemScrollPosition() {
        return sectionItemScrollPosition;
    }

    @Override
    public final int verticalOffsetDp() {
        return verticalOffsetDp;
    }

    @Override
    public final Runnable scrolledToSectionCallback() {
        return scrolledToSectionCallback;
    }

    @Override
    public final String sectionListId() {
        return sectionListId;
    }

    @Override
    public final String targetSectionId() {
        return targetSectionId;
    }

    @Override
    public final boolean equals(Object o) {
        // Starts as true so that the identity case (o == this) returns at once without comparing
        // any field.
        boolean result = true;
        if (o != this) {
            // Accepts any ScrollToSectionEvent, not just this class, and reads the other side
            // through its accessors. An equal value from a different implementation therefore
            // still matches.
            if (o instanceof ScrollToSectionEvent) {
                ScrollToSectionEvent that = (ScrollToSectionEvent) o;
                // The ids use equals, and the ints and the flag use ==; all five must match before
                // the callback is checked.
                if (sectionListId.equals(that.sectionListId()) && targetSectionId.equals(that.targetSectionId())
                        && verticalOffsetDp == that.verticalOffsetDp()
                        && sectionItemScrollPosition == that.sectionItemScrollPosition()
                        && disableScrollingOnUserScroll == that.disableScrollingOnUserScroll()) {
                    Runnable callback = this.scrolledToSectionCallback;
                    // The callback is nullable: two nulls are equal, a null and a non-null are
                    // not, and otherwise the callback's own equals decides.
                    if (callback == null ? that.scrolledToSectionCallback() == null
                            : callback.equals(that.scrolledToSectionCallback())) {
                        return result;
                    }
                }
            }
            // Reached when the type check or any field comparison fails.
            result = false;
        }
        return result;
    }

    @Override
    public final boolean disableScrollingOnUserScroll() {
        return disableScrollingOnUserScroll;
    }

    @Override
    public final int hashCode() {
        // Multiply-and-xor hash with 1000003, the same value as 0xf4243, mixing the fields in
        // declaration order. The order must match equals so equal events hash alike.
        int hash = (sectionListId.hashCode() ^ 0xf4243) * 1000003 ^ targetSectionId.hashCode();
        Runnable callback = this.scrolledToSectionCallback;
        // A null callback contributes 0, which keeps the hash defined for events without a
        // callback.
        int callbackHash = callback == null ? 0 : callback.hashCode();
        // The flag contributes 1231 when true and 1237 when false, the same values
        // Boolean.hashCode uses.
        return (((hash * 1000003 ^ verticalOffsetDp) * 1000003 ^ sectionItemScrollPosition) * 1000003
                ^ (true != disableScrollingOnUserScroll ? 1237 : 1231)) * 1000003 ^ callbackHash;
    }

    @Override
    public final String toString() {
        // String.valueOf prints "null" for a missing callback instead of throwing.
        String callback = String.valueOf(scrolledToSectionCallback);
        return "ScrollToSectionEvent{sectionListId=" + sectionListId + ", targetSectionId=" + targetSectionId
                + ", verticalOffsetDp=" + verticalOffsetDp
                + ", sectionItemScrollPosition=" + sectionItemScrollPosition + ", disableScrollingOnUserScroll="
                + disableScrollingOnUserScroll
                + ", scrolledToSectionCallback=" + callback + "}";
    }

    /**
     * Public entry point for building events. It hands the first six values to the private
     * constructor; the trailing access argument only distinguishes this overload.
     */
    public AutoValue_ScrollToSectionEvent(String sectionListId, String targetSectionId, int verticalOffsetDp,
            int sectionItemScrollPosition, boolean disableScrollingOnUserScroll, Runnable scrolledToSectionCallback,
            ScrollToSectionEventAccess access) {
        this(sectionListId, targetSectionId, verticalOffsetDp, sectionItemScrollPosition,
                disableScrollingOnUserScroll, scrolledToSectionCallback);
    }
}
