package app.landadex.extension.music.patches.lyrics.ui;

/**
 * Caches the panel checks and refreshes them at most once per OVERLAY_CACHE_TTL_MS.
 */
final class OverlayVisibilityState {
    private static final long OVERLAY_CACHE_TTL_MS = 300L;

    private boolean desiredVisible;
    private boolean lyricsPanelOpen;
    private boolean otherPanelForeground;
    // uptime of the last refresh; a new refresh is due once the TTL has passed
    private long cacheUptimeMs;

    public OverlayVisibilityState() {}

    public void setDesiredVisible(boolean desiredVisible) {
        this.desiredVisible = desiredVisible;
    }

    // bust the cache so the next update does a fresh refresh
    public void invalidateCache() {
        cacheUptimeMs = 0L;
    }

    public boolean shouldRefresh(long nowMs) {
        // Strictly greater: after a refresh at 1000, a call at 1300 reuses the cache and one at
        // 1301 refreshes. A zero stamp forces a refresh once uptime passes 300 ms.
        return nowMs - cacheUptimeMs > OVERLAY_CACHE_TTL_MS;
    }

    public void refresh(boolean lyricsPanelOpen, boolean otherPanelForeground, long nowMs) {
        this.lyricsPanelOpen = lyricsPanelOpen;
        this.otherPanelForeground = otherPanelForeground;
        this.cacheUptimeMs = nowMs;
    }

    public boolean isOtherPanelForeground() {
        return otherPanelForeground;
    }

    public boolean isEffectivelyVisible() {
        // only show while the lyrics panel itself is open
        return desiredVisible && lyricsPanelOpen;
    }
}
