/*
 * Adapts a segment timeline to the base segment processor by looking up, for each timestamp, the
 * clip that covers it and answering segment lists, segment durations and per-event effect setup
 * from that clip. The timeline is held in a field that setClip replaces, so every later lookup
 * uses the newest timeline.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.time.Duration;

public final class ChainedSegmentProcessor extends BaseSegmentProcessor {
    private SegmentTimeline segment;

    public ChainedSegmentProcessor(SegmentTimeline segmentTimeline, PlaybackHost playbackHost) {
        // Extra queued textures are only needed when the timeline chains several segments
        super(segmentTimeline, playbackHost, (segmentTimeline.segments().size() > 1 ? ((FeatureFlagsSnapshot) playbackHost.getRenderer().flags).extraMaxQueuedTexturesInVideoLayers : 0) + 5);
        this.segment = segmentTimeline;
    }

    @Override
    protected final ImmutableList getSegments() {
        return this.segment.segments();
    }

    @Override
    protected final Duration getSegmentDuration(Duration duration) {
        return this.segment.findSegment(duration).getTotalDuration();
    }

    @Override
    protected final void prepareEvent(EffectEvent effectEvent) {
        Duration time = effectEvent.getTimestamp();
        TimedClip clip = this.segment.findSegment(time);
        // The clip's content must be both Graphical and ClipEffect, because it is cast to each in
        // turn below.
        EffectNode effectNode = clip.content;
        // The time is made clip-local: an event at 7s in a clip whose base duration is 5s is
        // applied at 2s.
        applyGraphical(effectEvent, (Graphical) effectNode, time.minus(clip.baseDuration));
        effectEvent.setClipId(clip.uuid);
        effectEvent.setEffect(((ClipEffect) effectNode).effect);
    }

    @Override
    public final synchronized boolean setClip(TimedClip timedClip, Duration duration) {
        // The field is replaced before the base class runs, so any getSegments or
        // getSegmentDuration call made from the base setClip reads the new timeline; the cast
        // requires the clip to be a SegmentTimeline.
        this.segment = (SegmentTimeline) timedClip;
        return super.setClip(timedClip, duration);
    }
}
