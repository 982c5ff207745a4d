/*
 * An immutable value that pairs a sequencer stage event with a flag for preferring audio mode for
 * podcasts. Equality, hashing and text are all built from both fields.
 */
package unnamed;

public final class StageEventInfo {
    public final SequencerStageEvent sequencerStageEvent;
    public final boolean preferAudioModeForPodcasts;

    public StageEventInfo(SequencerStageEvent sequencerStageEvent, boolean preferAudioModeForPodcasts) {
        // A null event is rejected here, so equals, hashCode and toString can dereference it
        // without checks.
        if (sequencerStageEvent == null) {
            throw new NullPointerException("Null sequencerStageEvent");
        }
        this.sequencerStageEvent = sequencerStageEvent;
        this.preferAudioModeForPodcasts = preferAudioModeForPodcasts;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equals = true;
        if (object != this) {
            if (object instanceof StageEventInfo) {
                StageEventInfo stageEventInfo = (StageEventInfo) object;
                if (this.sequencerStageEvent.equals(stageEventInfo.sequencerStageEvent) && this.preferAudioModeForPodcasts == stageEventInfo.preferAudioModeForPodcasts) {
                    return equals;
                }
            }
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Mixes the event hash with multiplier 1000003 and Boolean's hash values, 1231 for true
        // and 1237 for false, so equal objects hash alike.
        return (((this.sequencerStageEvent.hashCode() ^ 1000003) * 1000003) ^ (true == this.preferAudioModeForPodcasts ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        String obj = this.sequencerStageEvent.toString();
        return "StageEventInfo{sequencerStageEvent=" + obj + ", preferAudioModeForPodcasts=" + this.preferAudioModeForPodcasts + "}";
    }

    /**
     * This no-argument constructor always throws, so usable instances come only from the
     * two-argument constructor.
     */
    public StageEventInfo() {
        throw null;
    }
}
