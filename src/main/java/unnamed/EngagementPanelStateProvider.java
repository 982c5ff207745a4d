package unnamed;

import io.reactivex.Flowable;

// Interface that provides engagement panel state and dimension streams.
public interface EngagementPanelStateProvider {
    /**
     * These are streams for visibility, height, offset and position, alongside the current
     * fullscreen flag and panel identifier.
     */
    Flowable getVisibilityStream();
    Flowable getHeightStream();
    Flowable getOffsetStream();
    Flowable getPositionStream();
    boolean isFullscreen();
    PanelIdentifier getPanelIdentifier();
}
