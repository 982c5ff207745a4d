/*
 * Lists trace events, each with a text label and a small group number that getThreshold returns.
 * The constants fall into thumbnail, browse, cache and marquee sets, with groups 0, 1 or 2.
 * isEnabled hands a fixed constant and the event itself to AndroidUtils.hasFlag.
 */
package unnamed;

public enum LoadEvent implements TraceConfig
{  

    
    FTL_IMAGE_LOAD_STARTED("FirstThumbnailLoadStarted", 0),
    
    FTL_IMAGE_LOAD("FirstThumbnailLoad", 0),
    
    FTL_IMAGE_LOAD_TERMINATION("FirstThumbnailLoadTermination", 0),
    
    FTL_MONITORING_COMPLETE("FirstThumbnailMonitoringComplete", 0),

    
    BROWSE_FRAGMENT_ON_CREATE_STARTED("csi.BrowseFragmentCreateStarted.uibf_c",
            2),
    BROWSE_FRAGMENT_ON_START_STARTED("csi.BrowseFragmentStartStarted.uibf_s", 2),
    BROWSE_FRAGMENT_ON_RESUME_STARTED("csi.BrowseFragmentResumeStarted.uibf_r",
            2),
    BROWSE_REQUESTED("csi.BrowseRequested.br_s", 2),
    BROWSE_RECEIVED("csi.BrowseReceived.br_r", 2),
    BROWSE_FEED_LOADED("csi.BrowseFeedLoaded.ol", 2),
    BROWSE_FEED_RENDERED("csi.BrowseFeedRendered.cpt", 2),
    BROWSE_ERROR("csi.BrowseError.br_e", 2),

    /**
     * Disk cache events all use group 1.
     */
    GLIDE_VOLLEY_DISK_CACHE_INITIALIZE("GVDC.initialize", 1),
    GLIDE_VOLLEY_DISK_CACHE_GET("GVDC.get", 1),
    DISK_LRU_CACHE_OPEN("DLC.open", 1),
    DISK_LRU_CACHE_GET("DLC.get", 1),
    DISK_LRU_CACHE_CLEANUP_AND_LOG_EXCEPTIONS("DLC.cleanupAndLogExceptions", 1),
    VOLLEY_DISK_CACHE_INITIALIZE("VDC.initialize", 1),
    VOLLEY_DISK_CACHE_GET("VDC.get", 1),

    PB_APPLY_YOUTUBE_MARQUEE("PB.applyYouTubeMarquee", 0),
    PRELOAD_YOUTUBE_MARQUEE("PB.preloadYouTubeMarquee", 0);

    private final LabelString label;

    
    private final int group;

    /**
     * Each constant wraps its label in a new LabelString once, when the enum is initialized.
     */
    private LoadEvent(String labelString, int group) {
        this.label = new LabelString(labelString);
        this.group = group;
    }

    @Override
    public final int getThreshold() {
        return group;
    }

    @Override
    public final LabelString getLabel() {
        return label;
    }

    @Override
    public final boolean isEnabled() {
        // The answer comes only from AndroidUtils.hasFlag, given a fixed constant and this
        // constant.
        int baseValue = FeatureFlags6.baseValue;
        return AndroidUtils.hasFlag(1077957504, this);
    }

}
