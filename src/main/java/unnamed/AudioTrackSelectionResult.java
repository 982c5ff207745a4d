/*
 * Immutable value that holds one audio track selection together with the renderer slot it goes
 * into and the renderer configuration for that slot. AudioTrackSelector builds one and copies its
 * fields into its per-renderer arrays. Equality and hashing cover all three fields.
 */
package unnamed;
import androidx.media3.exoplayer.RendererConfiguration;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

final class AudioTrackSelectionResult {
    public final ExoTrackSelection audioTrackSelection;
    public final int rendererIndex;
    public final RendererConfiguration offloadSupportConfiguration;

    public AudioTrackSelectionResult(ExoTrackSelection trackSelection, int rendererIndex, RendererConfiguration offloadSupportConfiguration) {
        this.audioTrackSelection = trackSelection;
        this.rendererIndex = rendererIndex;
        this.offloadSupportConfiguration = offloadSupportConfiguration;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AudioTrackSelectionResult) {
            AudioTrackSelectionResult other = (AudioTrackSelectionResult) obj;
            // Equal only when all three fields match: the two objects are compared with equals and
            // the renderer index by value.
            if (this.audioTrackSelection.equals(other.audioTrackSelection) && this.rendererIndex == other.rendererIndex && this.offloadSupportConfiguration.equals(other.offloadSupportConfiguration)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the three field hashes by alternately XOR-ing and multiplying by 1000003, so each
        // field's position affects the result.
        return (((this.audioTrackSelection.hashCode() ^ 1000003) * 1000003) ^ this.rendererIndex) * 1000003 ^ this.offloadSupportConfiguration.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        RendererConfiguration offloadSupportConfiguration = this.offloadSupportConfiguration;
        return "AudioTrackSelectionResult{audioTrackSelection=" + String.valueOf(this.audioTrackSelection) + ", rendererIndex=" + this.rendererIndex + ", offloadSupportConfiguration=" + offloadSupportConfiguration.toString() + "}";
    }

    /**
     * Always throws, because throw null raises a NullPointerException, so usable instances come
     * only from the three-argument constructor.
     */
    public AudioTrackSelectionResult() {
        throw null;
    }
}
