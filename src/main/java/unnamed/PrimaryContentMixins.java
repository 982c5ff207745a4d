/*
 * Static helpers that find the primary segments of a Composition proto and edit it.
 * collectPrimarySegments picks the graphical segments accepted by a SegmentPredicate built from
 * the timing entries' start and end values; filterSegmentsByUris and collectSegmentUris scan that
 * list for segment URIs. addPlaybackInfoContent and replaceSegments apply Mutations through a
 * CompositionDataManager and return its composition field, and replaceSegments ends by calling
 * addPlaybackInfoContent. Failures in the overlay loops are only logged, while replaceSegments
 * rethrows any failure unchecked.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PrimaryContentMixins {

    /**
     * Logger for the warning written when adding a playback info overlay fails.
     */
    public static final GoogleLogger sourcePath = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/mediacomposition/proto/PrimaryContentMixins");


    public static ImmutableList filterSegmentsByUris(Composition period, Set uris) {
        // An empty URI set returns the shared empty list at once, without reading the timing
        // extension or scanning any segment.
        return !uris.isEmpty()
                ? _filterSegmentsByUris(period, uris)
                : ArrayImmutableList.EMPTY;
    }

    private static ImmutableList _filterSegmentsByUris(Composition period, Set uris) {
        ImmutableList.Builder builder = ImmutableList.builder();
        List primarySegments = collectPrimarySegments(period);
        int index = 0;

        while (true) {
            int size = primarySegments.size();

            if (index >= size) {
                break;
            }

            // Keeps the order of collectPrimarySegments; segments without a URI, or whose URI is
            // null, are skipped.
            InsetsAnimationState segment = (InsetsAnimationState) primarySegments.get(index);
            if (SpanUtils.hasUri(segment)) {
                Uri uri = SpanUtils.getUri(segment);

                if (uri != null && uris.contains(uri)) {
                    builder.add(segment);
                }
            }

            ++index;
        }

        return builder.build();
    }

    // Graphical segments referenced by the timing entries of the composition.
    public static ImmutableList collectPrimarySegments(Composition period) {
        // The lookup result is used without a null check, so the composition must carry an
        // EntryList extension.
        EntryList timing = (EntryList) ProtoLookup.find(period, EntryList.messageExtension);
        // Sized at twice the entry count because each entry can contribute both a start and an end
        // value.
        ImmutableSet.Builder referenced = ImmutableSet.builderWithExpectedSize(timing.entries.size() << 1);
        for (TimingEntry entry : (Iterable<TimingEntry>) timing.entries) {
            // startTime is added only when bit 1 of kind is set, and endTime only when bit 2 is;
            // for example kind 3 adds both values and kind 2 adds only endTime.
            if ((entry.kind & 1) != 0) {
                referenced.add(entry.startTime);
            }
            if ((entry.kind & 2) != 0) {
                referenced.add(entry.endTime);
            }
        }
        ImmutableSet referencedSet = referenced.build();
        // Filters graphicalSegments in place order, so the result follows the composition's
        // segment order, not the order of the timing entries.
        return (ImmutableList) period.graphicalSegments.stream()
                .filter(new SegmentPredicate(referencedSet, 9))
                .collect(ImmutableList.toImmutableList());
    }

    public static ImmutableSet collectSegmentUris(Composition period) {
        // Duplicate URIs collapse into one entry, and the set keeps the order in which URIs first
        // appear among the primary segments.
        ImmutableSet.Builder builder = new ImmutableSet.Builder();
        List primarySegments = collectPrimarySegments(period);
        int index = 0;

        while (true) {
            int size = primarySegments.size();

            if (index >= size) {
                break;
            }

            InsetsAnimationState segment = (InsetsAnimationState) primarySegments.get(index);

            if (SpanUtils.hasUri(segment)) {
                Uri uri = SpanUtils.getUri(segment);

                if (uri != null) {
                    builder.add(uri);
                }
            }

            ++index;
        }

        return builder.build();
    }

    /**
     * Adds a labelled overlay step for each segment matched by MediaFilterPredicate case 8, then
     * for each matched by case 6, colored with colorOnPrimary or else white. If any segment
     * matches case 7, it also applies a LayerPropertySetter using colorSecondary or else gray.
     */
    public static Composition addPlaybackInfoContent(Composition composition, Context context) {
        // All steps are applied to this one manager, and the method returns its composition field
        // once every step has run.
        CompositionDataManager editHandler = new CompositionDataManager(composition);
        ImmutableList segments = CompositionDraftUtils.findSegments(composition);
        Stream audioStream = segments.stream().filter(new MediaFilterPredicate(8));
        Collector toImmutableList = ImmutableList.toImmutableList();
        ImmutableList audioSegments = (ImmutableList) audioStream.collect(toImmutableList);

        ImmutableList graphicalSegments = (ImmutableList) segments.stream()
                .filter(new MediaFilterPredicate(6))
                .collect(toImmutableList);

        // The first MutationException ends both overlay loops and is only logged, so the method
        // still reaches the layer step and returns normally.
        try {
            Iterator audioIterator = audioSegments.listIterator(0);

            while (audioIterator.hasNext()) {
                InsetsAnimationState segment = (InsetsAnimationState) audioIterator.next();
                // buildLegacy is handed the original composition argument, not
                // editHandler.composition.
                MutationException failure = editHandler.applyMutations(
                        new AudioOverlayStep(
                                editHandler.allocateId(),
                                segment,
                                context.getString(
                                        R.string.media_composition_utils_playback_info_item_label
                                ),
                                (Integer) CommonUtils3.getOptionalColor(
                                        context,
                                        R.attr.colorOnPrimary
                                ).orElse(Color.WHITE)
                        ).buildLegacy(composition)
                );
                if (failure != null) {
                    throw failure;
                }
            }

            Iterator graphicalIterator = graphicalSegments.listIterator(0);

            while (graphicalIterator.hasNext()) {
                InsetsAnimationState segment = (InsetsAnimationState) graphicalIterator.next();
                MutationException failure = editHandler.applyMutations(
                        new AudioOverlayStep(
                                editHandler.allocateId(),
                                segment,
                                context.getString(
                                        R.string.media_composition_utils_playback_info_video_item_label
                                ),
                                CommonUtils3.getOptionalColor(
                                        context,
                                        R.attr.colorOnPrimary
                                ).orElse(Color.WHITE)
                        ).buildLegacy(composition)
                );
                if (failure != null) {
                    throw failure;
                }
            }
        } catch (MutationException e) {
            SharedHelpers.logDebugWithCause(
                sourcePath.atWarning(),
                "Failed adding playback info segment.",
                "com/google/android/libraries/youtube/creation/editor/mediaengineintegration/mediacomposition/proto/PrimaryContentMixins",
                "maybeAddPlaybackInfoContent",
                '\u01c3',
                "PrimaryContentMixins.java",
                e
            );
        }

        // The result of this applyMutations call is discarded, so a failure here is neither thrown
        // nor logged.
        if (
            segments.stream().anyMatch(new MediaFilterPredicate(7))
        ) {
            editHandler.applyMutations(
                new LayerPropertySetter(
                    (Integer) CommonUtils3.getOptionalColor(
                        context,
                        R.attr.colorSecondary
                    ).orElse(Color.GRAY)
                )
            );
        }

        return editHandler.composition;
    }

    /**
     * First applies a SegmentMutationBuilder mutation keyed by each new segment's timestamp. Then
     * it applies a PrimarySegmentMutation for each segment produced by mapping the new list
     * through MappingFunction2 case 6, and finally adds the playback info content.
     */
    public static Composition replaceSegments(Context context, Composition composition, ImmutableList newSegments) {
        try {
            // The mapped list is built before any mutation runs, from newSegments alone.
            List oldSegments = (ImmutableList) newSegments.stream()
                    .map(new MappingFunction2(6))
                    .collect(ImmutableList.toImmutableList());

            CompositionDataManager editHandler =
                    new CompositionDataManager(composition);

            int index = 0;

            // Reads count through a cast to ArrayImmutableList, so newSegments must be that
            // implementation.
            while (index < ((ArrayImmutableList) newSegments).count) {
                InsetsAnimationState segment =
                        (InsetsAnimationState) newSegments.get(index);

                MutationException failure =
                        editHandler.applyMutations(
                                new SegmentMutationBuilder(
                                        segment.timestamp,
                                        1
                                ).buildLegacy(composition)
                        );

                // index advances before the failure check, and the first failing mutation aborts
                // every later step.
                ++index;

                if (failure != null) {
                    throw failure;
                }
            }

            int size = oldSegments.size();
            index = 0;

            while (index < size) {
                MutationException failure =
                        editHandler.applyMutations(
                                PrimarySegmentMutation.create(
                                        context,
                                        (InsetsAnimationState) oldSegments.get(index),
                                        Optional.empty(),
                                        false,
                                        false
                                )
                        );

                ++index;

                if (failure != null) {
                    throw failure;
                }
            }

            // Overlay failures inside addPlaybackInfoContent are logged there, so only failures
            // from the two loops above reach the catch.
            return addPlaybackInfoContent(editHandler.composition, context);
        } catch (Throwable thrown) {
            // Any Throwable leaves unchanged through rethrowUnchecked, which throws itself, so
            // this throw statement is never reached.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as-is and callers
        // see its real type.
        throw (T) thrown;
    }
}
