package unnamed;

import java.util.ArrayList;
import java.util.List;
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

    /** Formats excluded after SABR format errors; retries that share this wrapper add to it. */
    public final List f = new ArrayList();

    /** Set by the fallback code after a "gl" error; later retries with this wrapper read it. */
    public boolean g;

    /** Set by the fallback code under an experiment flag on a wrapper it built. */
    public boolean l;

    public MediaRequest(PlaybackConfig2 playbackConfig) {
        this.playbackConfig = playbackConfig;
    }

    /** The config's common media block, or its default instance when the config has none. */
    public final MediaCommonConfigOuterClass$MediaCommonConfig getMediaCommonConfig() {
        MediaCommonConfigOuterClass$MediaCommonConfig config = this.playbackConfig.mediaCommonConfig;
        return config == null ? MediaCommonConfigOuterClass$MediaCommonConfig.DEFAULT_INSTANCE : config;
    }
}
