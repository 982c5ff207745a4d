/*
 * Immutable value holding two playback flags and a player-state client, compared by value across
 * all three. equals, hashCode and toString each read every field, so a new field has to be added
 * to all three to keep them consistent.
 */
package unnamed;

public final class PlaybackControllerConfig {
    public final boolean shouldPlayAfterInitialization;
    private final boolean forcePreviewFrameResolutionToMatchSource;
    /**
     * Dereferenced in equals and hashCode, so a null client makes both throw NullPointerException;
     * toString prints it through String.valueOf instead.
     */
    public final PlayerState mediaEngineClient;

    public PlaybackControllerConfig(boolean shouldPlayAfterInitialization, boolean forcePreviewFrameResolutionToMatchSource, PlayerState client) {
        this.shouldPlayAfterInitialization = shouldPlayAfterInitialization;
        this.forcePreviewFrameResolutionToMatchSource = forcePreviewFrameResolutionToMatchSource;
        this.mediaEngineClient = client;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PlaybackControllerConfig) {
            PlaybackControllerConfig config = (PlaybackControllerConfig) obj;
            if (this.shouldPlayAfterInitialization == config.shouldPlayAfterInitialization && this.forcePreviewFrameResolutionToMatchSource == config.forcePreviewFrameResolutionToMatchSource && this.mediaEngineClient.equals(config.mediaEngineClient)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; the test reads
        // "true !=", so true still maps to 1231, just as cFlag does.
        int aFlag = true != this.shouldPlayAfterInitialization ? 1237 : 1231;
        int cFlag = true == this.forcePreviewFrameResolutionToMatchSource ? 1231 : 1237;
        // Each field is folded in by XOR and then multiplied by 1000003, so swapping the two flags
        // changes the hash.
        int k = (((aFlag ^ 1000003) * 1000003) ^ cFlag) * 1000003;
        PlayerState playerState = this.mediaEngineClient;
        return k ^ playerState.hashCode();
    }

    @Override
    public final String toString() {
        boolean z = this.shouldPlayAfterInitialization;
        boolean z2 = this.forcePreviewFrameResolutionToMatchSource;
        String valueOf = String.valueOf(this.mediaEngineClient);
        StringBuilder sb = new StringBuilder();
        sb.append("PlaybackControllerConfig{shouldPlayAfterInitialization=");
        sb.append(z);
        sb.append(", forcePreviewFrameResolutionToMatchSource=");
        sb.append(z2);
        sb.append(", mediaEngineClient=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    public PlaybackControllerConfig() {
        throw null;
    }
}
