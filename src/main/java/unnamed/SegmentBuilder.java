/*
 * Mutable builder behind two products, a TracingConfig and a PlaylistPanelVideoContext. setIndex
 * and setPlaybackPosition store values and set bits 1 and 2 of initBits. value holds either an
 * Optional from setSource or a String from setContainerId, so the later of those calls wins. Each
 * build method checks its required bits and value, and otherwise throws IllegalStateException
 * naming what is missing.
 */
package unnamed;

import java.util.Optional;

public final class SegmentBuilder {
    public int index;
    public int playbackPosition;
    public byte initBits;
    public Object value;

    public SegmentBuilder() {
        value = Optional.empty();
    }

    public final void setSource(Identity identity) {
        this.value = Optional.of(identity);
    }

    public final TracingConfig buildTracingConfig() {
        // An index of 0 counts as unset here and is reported as enablement, even when bit 1 is
        // set.
        if (this.initBits == 7 && this.index != 0 && this.value != null) {
            return new TracingConfig(this.index, this.playbackPosition, (ResourceUtils2) this.value);
        }
        StringBuilder sb = new StringBuilder();
        if (this.index == 0) {
            sb.append(" enablement");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" rateLimitPerSecond");
        }
        if (this.value == null) {
            sb.append(" dynamicSampler");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" recordTimerDuration");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" sendEmptyTraces");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final PlaylistPanelVideoContext buildPlaylistPanelVideoContext() {
        if ((this.initBits & 1) == 0) {
            throw new IllegalStateException("Property \"index\" has not been set");
        }
        // Checks first that index was set, then clamps negatives: -3 becomes 0. Calling setIndex
        // again only re-sets bit 1.
        setIndex(Math.max(this.index, 0));
        if ((this.initBits & 2) == 0) {
            throw new IllegalStateException("Property \"playbackPosition\" has not been set");
        }
        // Same for playbackPosition with a floor of -1: -5 becomes -1, while -1 and 7 are kept.
        setPlaybackPosition(Math.max(this.playbackPosition, -1));
        // The default constructor leaves value as Optional.empty, so this fails with containerId
        // listed until setContainerId is called.
        if (this.initBits != 3 || !(this.value instanceof String)) {
            StringBuilder sb = new StringBuilder();
            if ((this.initBits & 1) == 0) {
                sb.append(" index");
            }
            if ((this.initBits & 2) == 0) {
                sb.append(" playbackPosition");
            }
            if (!(this.value instanceof String)) {
                sb.append(" containerId");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        return new PlaylistPanelVideoContext(this.index, this.playbackPosition, (String) this.value);
    }

    public final void setContainerId(String str) {
        if (str == null) {
            throw new NullPointerException("Null containerId");
        }
        this.value = str;
    }

    public final void setIndex(int i) {
        this.index = i;
        this.initBits = (byte) (this.initBits | 1);
    }

    public final void setPlaybackPosition(int i) {
        this.playbackPosition = i;
        this.initBits = (byte) (this.initBits | 2);
    }

    /**
     * Leaves value null instead of Optional.empty, so buildTracingConfig reports dynamicSampler as
     * missing until setSource is called.
     */
    public SegmentBuilder(byte[] unused) {
    }
}
