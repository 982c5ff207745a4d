/*
 * Player settings that also carry an analytics logger, a set of DrmFallbackType flags and a
 * playback listener. These default to the no-op logger, an empty set and the no-op listener.
 */
package unnamed;

import java.util.EnumSet;
import com.google.common.base.Preconditions;

public final class PlayerConfig6 extends PlayerSettings2 implements PlayerSettingsProvider {
    public AnalyticsLogger stats = AnalyticsLogger.NO_OP;
    public EnumSet flags = EnumSet.noneOf(DrmFallbackType.class);
    public PlaybackListener10 listener = PlaybackListener10.NO_OP;

    /**
     * Copies the logger and listener references but not flags, so a copy starts with an empty flag
     * set.
     */
    public PlayerConfig6(PlayerConfig6 source) {
        super(source);
        this.stats = source.stats;
        this.listener = source.listener;
    }

    public final void validate() {
        // Throws NullPointerException if either field was set to null after construction.
        Preconditions.checkNotNull(this.stats);
        Preconditions.checkNotNull(this.listener);
    }

    public PlayerConfig6(PlayerSettingsProvider provider) {
        super(provider);
    }

}
