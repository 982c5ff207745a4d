/*
 * Validates a composite track and runs a list of composition passes over a copy of it. The
 * constructor builds the pass list from the player configuration and wraps it with the track in a
 * ServiceHelper. It then calls validateAndRun and hands the result to setResult, which fills
 * outputComposition and inputComposition. Validation only logs warnings and never stops the
 * passes. Pass execution holds the helper's lock, so concurrent validateAndRun calls on one
 * processor run their passes one at a time.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;

import java.time.Duration;

import java.util.Iterator;
import java.util.function.Consumer;

public final class CompositionProcessor {
    public CompositeTrack outputComposition;
    public CompositeTrack inputComposition;
    public final CompositeTrack composition;
    private final ServiceHelper passRunner;

    public CompositionProcessor(CompositeTrack compositeTrack, PlayerConfiguration playerConfiguration) {
        this.composition = compositeTrack;
        // Passes run in the order they are added here, so the optional session pass, when present,
        // always runs before the callback pass.
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        if (playerConfiguration.skiaLayersSuggested) {
            builder.add(new SessionFactory(playerConfiguration));
        }

        Consumer consumer = new ActionConsumer(13);
        // Each factory receives the track the pass should work on and returns the pass to run.
        builder.add((CompositionPassFactory) composition -> new CallbackPass(consumer, composition));
        ImmutableList passes = builder.build();

        this.passRunner = new ServiceHelper(passes, compositeTrack);
        setResult(validateAndRun());
    }

    public final SharedStateHolder validateAndRun() {
        CompositeTrack compositeTrack = this.composition;
        ClassLogger logger = MediaCompositionLog.LOG;
        logger.verbose(CompositionDumper.dump(compositeTrack, null));

        // Collects the mapped items into a set matched against the segment ids that transitions
        // hold, so each transition check below is a set lookup.
        ImmutableItemSet segmentIds = (ImmutableItemSet) compositeTrack.getMappedItems().stream().map(new ItemMapper(14)).collect(ImmutableSet.toImmutableSet());
        Iterator i = compositeTrack.getMappedItems().iterator();
        while (i.hasNext()) {
            TimedClip timedClip = (TimedClip) i.next();
            // Only included clips are checked; a zero extra duration is reported but the clip
            // stays in the composition.
            if (timedClip.isIncluded()) {
                Duration duration = timedClip.extraDuration;
                if (duration.isZero()) {
                    MediaEngineLogger mediaEngineLogger = new MediaEngineLogger(logger, LogLevel.WARNING);
                    mediaEngineLogger.attach();
                    mediaEngineLogger.log("MediaComposition Segment found of zero duration");
                }
            }
        }

        Iterator i2 = compositeTrack.getSecondaryItems().iterator();
        while (i2.hasNext()) {
            Media mediaMedia = (Media) i2.next();
            // A transition that is enabled but has neither neighbour is reported; a disabled one
            // is not.
            if (mediaMedia.enabled && mediaMedia.incomingSegment == null && mediaMedia.outgoingSegment == null) {
                MediaEngineLogger mediaEngineLogger2 = new MediaEngineLogger(logger, LogLevel.WARNING);
                mediaEngineLogger2.attach();
                mediaEngineLogger2.log("MediaComposition transition found with no incoming or outgoing segments");
            }
            // Ids are checked against the mapped items only, so a segment present only among other
            // items still counts as not found.
            if (mediaMedia.incomingSegment != null && !segmentIds.contains(mediaMedia.incomingSegment.id)) {
                MediaEngineLogger mediaEngineLogger3 = new MediaEngineLogger(logger, LogLevel.WARNING);
                mediaEngineLogger3.attach();
                mediaEngineLogger3.log("MediaComposition transition found with incoming segment not found in the composition");
            }
            if (mediaMedia.outgoingSegment != null && !segmentIds.contains(mediaMedia.outgoingSegment.id)) {
                MediaEngineLogger mediaEngineLogger4 = new MediaEngineLogger(logger, LogLevel.WARNING);
                mediaEngineLogger4.attach();
                mediaEngineLogger4.log("MediaComposition transition found with outgoing segment not found in the composition");
            }
        }

        ServiceHelper helper = this.passRunner;
        SharedStateHolder result;
        synchronized (helper.lock) {
            Object source = helper.source;
            // Two copies are made from the helper's source. The first is kept as the input
            // snapshot, and the passes run on the second rather than on the source or the first
            // copy.
            CompositeTrack copy = new CompositeTrack((CompositeTrack) source);
            CompositeTrack processed = new CompositeTrack(copy);
            // Run every registered pass on the second copy
            Iterator passes = ((ImmutableList) helper.passes).listIterator(0);
            while (passes.hasNext()) {
                ((CompositionPassFactory) passes.next()).create(processed).applyLayout();
            }
            // Pairs the first copy with the processed one; setResult reads them back as source and
            // store.
            result = new SharedStateHolder(copy, processed);
        }
        return result;
    }

    /**
     * Expects a holder from validateAndRun; the store becomes outputComposition and the source
     * becomes inputComposition, both replaced together.
     */
    public final void setResult(SharedStateHolder result) {
        this.outputComposition = (CompositeTrack) result.store;
        this.inputComposition = (CompositeTrack) result.source;
    }
}
