package unnamed;

/**
 * Asks a section list to scroll to one of its sections: which list and section, the offset and
 * item position to land on, whether a user scroll stops it, and what runs once it got there.
 */
public abstract class ScrollToSectionEvent {
    public abstract String sectionListId();

    public abstract String targetSectionId();

    public abstract int verticalOffsetDp();

    public abstract int sectionItemScrollPosition();

    public abstract boolean disableScrollingOnUserScroll();

    /** Runs once the section is reached; may be null. */
    public abstract Runnable scrolledToSectionCallback();
}
