package unnamed;

import java.util.Set;

import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

/**
 * View of the player config (PlaybackConfig2) that a player response carries.
 * EMPTY wraps the default config, for responses without one.
 */
public final class MediaRequest {
    public static final MediaRequest EMPTY = new MediaRequest(PlaybackConfig2.DEFAULT_INSTANCE);

    public final PlaybackConfig2 playbackConfig;

    /**
     * Error names that may trigger a fallback, worked out from the config once by the
     * fallback code and cached here. Null until then.
     */
    public Set e;

    public MediaRequest(PlaybackConfig2 playbackConfig) {
        this.playbackConfig = playbackConfig;
    }

    /** The config's common media block, or its default instance when the config has none. */
    public final MediaCommonConfigOuterClass$MediaCommonConfig getMediaCommonConfig() {
        MediaCommonConfigOuterClass$MediaCommonConfig config = this.playbackConfig.e;
        return config == null ? MediaCommonConfigOuterClass$MediaCommonConfig.DEFAULT_INSTANCE : config;
    }
}
