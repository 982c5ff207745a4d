/*
 * Holds the lyrics panel's scroll-mode flags and a grace deadline in uptime milliseconds.
 * isUserScrolling treats browsing, an active drag or a deadline not yet reached as user control.
 */
package app.landadex.extension.music.patches.lyrics.ui;

/**
 * Tracks the lyrics panel's follow/browsing scroll state.
 */
final class FollowState {

    private boolean browsing;
    private boolean draggingScroll;
    private boolean programmaticScrolling;
    private long userScrollUntilUptimeMs;
    /**
     * A value of -1 means no target has been remembered.
     */
    private int lastScrollTarget = -1;

    public FollowState() { }

    public boolean isBrowsing() {
        return browsing;
    }

    public void setBrowsing(boolean browsing) {
        this.browsing = browsing;
    }

    public void enterBrowsing() {
        browsing = true;
        // Forgetting the target makes the next follow scroll run again rather than count as
        // already done.
        lastScrollTarget = -1;
    }

    public void exitBrowsing() {
        browsing = false;
        // Clearing every user flag returns to following, but programmaticScrolling is left
        // unchanged.
        userScrollUntilUptimeMs = 0;
        draggingScroll = false;
        lastScrollTarget = -1;
    }

    public boolean isDraggingScroll() {
        return draggingScroll;
    }

    public void setDraggingScroll(boolean draggingScroll) {
        this.draggingScroll = draggingScroll;
    }

    public boolean isProgrammaticScrolling() {
        return programmaticScrolling;
    }

    public void setProgrammaticScrolling(boolean programmaticScrolling) {
        this.programmaticScrolling = programmaticScrolling;
    }

    /**
     * A user scroll sets the grace deadline, forgets the target and always turns browsing on.
     */
    public void noteUserScroll(long userScrollUntilUptimeMs) {
        this.userScrollUntilUptimeMs = userScrollUntilUptimeMs;
        lastScrollTarget = -1;

        if (!browsing) {
            browsing = true;
        }
    }

    public long userScrollUntilUptimeMs() {
        return userScrollUntilUptimeMs;
    }

    public void setUserScrollUntilUptimeMs(long userScrollUntilUptimeMs) {
        this.userScrollUntilUptimeMs = userScrollUntilUptimeMs;
    }

    public boolean hasUserScrollGrace(long now) {
        // The comparison is strict. With a deadline of 1000, now=999 gives true and now=1000 gives
        // false. After exitBrowsing the deadline is 0, so any non-negative now gives false.
        return now < userScrollUntilUptimeMs;
    }

    public boolean isUserScrolling(long now) {
        return browsing || draggingScroll || hasUserScrollGrace(now);
    }

    public int lastScrollTarget() {
        return lastScrollTarget;
    }

    public void setLastScrollTarget(int lastScrollTarget) {
        this.lastScrollTarget = lastScrollTarget;
    }
}
