package unnamed;

// Interface that provides engagement panel state and dimension streams.
public interface EngagementPanelStateProvider {
    /**
     * These are streams for visibility, height, offset and position, alongside the current
     * fullscreen flag and panel identifier.
     */
    ChainedFuture getVisibilityStream();
    ChainedFuture getHeightStream();
    ChainedFuture getOffsetStream();
    ChainedFuture getPositionStream();
    boolean isFullscreen();
    PanelIdentifier getPanelIdentifier();
}
