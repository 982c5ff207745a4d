/*
 * Compares two versions of a timeline element and collects every kind of difference found as
 * ChangeKind values in one set. Overloads that differ only by an array-typed last parameter are
 * picked by that parameter's type; its value is never read. The text, filter, group, Skottie and
 * video constructors chain to the byte[] graphical comparison, which chains to the Item3
 * comparison of enablement, timing and effects. The audio and timeline constructors go straight to
 * the Item3 comparison. Nested lists are paired by position, and each child diff's kinds are
 * merged into this set.
 */
package unnamed;

import java.util.Objects;

import java.util.HashSet;
import java.util.function.BiConsumer;

public class ClipDiff {
    /**
     * Holds the ChangeKind values found. Because it is a HashSet, recording a kind twice leaves
     * one entry. An empty set means no difference was detected. It is public so merging consumers
     * and callers can read it.
     */
    public final HashSet changes = new HashSet();

    /**
     * Text comparison. It runs the graphical and base checks first, then records TEXT_PROPERTIES
     * unless every listed text attribute matches. The early return is the only path that skips
     * that record.
     */
    public ClipDiff(TimedClip clip1, TimedClip clip2, short[] deres) {
        this(clip1, clip2, (byte[]) null);
        TextContent text1 = (TextContent) clip1.content;
        TextContent text2 = (TextContent) clip2.content;
        // This is the first group of attributes. A mismatch here falls straight through to
        // TEXT_PROPERTIES.
        if (text1.text.equals(text2.text) && text1.font.equals(text2.font) && text1.fontSize == text2.fontSize
                && text1.letterSpacing == text2.letterSpacing && text1.textColor.equals(text2.textColor)
                && text1.backgroundColor.equals(text2.backgroundColor)
                && text1.outlineColor.equals(text2.outlineColor)) {
            int alignment1 = text1.alignment;
            int alignment2 = text2.alignment;
            // An alignment of 0 on the first clip is rejected: throw null raises a
            // NullPointerException.
            if (alignment1 == 0) {
                throw null;
            }
            // All remaining attributes must also match. styleSpans uses Guava's null-tolerant
            // equal, so two null span lists count as equal. The other object fields call equals on
            // the first clip's value.
            if (alignment1 == alignment2 && text1.shadowColor.equals(text2.shadowColor)
                    && text1.outlineWidth == text2.outlineWidth && text1.shadowOffsetX == text2.shadowOffsetX
                    && text1.shadowOffsetY == text2.shadowOffsetY && text1.padding.equals(text2.padding)
                    && text1.lineSpacing == text2.lineSpacing && text1.textStyle.equals(text2.textStyle)
                    && text1.highlightColor.equals(text2.highlightColor)
                    && text1.fontFeatures.equals(text2.fontFeatures) && text1.bounds.equals(text2.bounds)
                    && text1.maxLines == text2.maxLines && text1.shadowRadius == text2.shadowRadius
                    && text1.anchor.equals(text2.anchor) && text1.textDirection.equals(text2.textDirection)
                    && text1.bold == text2.bold && text1.italic == text2.italic
                    && text1.underline == text2.underline && text1.strikethrough == text2.strikethrough
                    && text1.allCaps == text2.allCaps && text1.autoSize == text2.autoSize
                    && text1.wrapText == text2.wrapText && com.google.common.base.Objects.equal(text1.styleSpans, text2.styleSpans)) {
                return;
            }
        }
        recordChange(ChangeKind.TEXT_PROPERTIES);
    }

    public final void recordChange(ChangeKind changeKind) {
        changes.add(changeKind);
    }

    public final boolean hasChange(ChangeKind changeKind) {
        return changes.contains(changeKind);
    }

    /**
     * Compares the Graphical content of both clips after the Item3 checks. The text, filter,
     * group, Skottie and video constructors all pass through here, so their content must be
     * Graphical as well as their own type, or the cast fails.
     */
    protected ClipDiff(TimedClip original, TimedClip params, byte[] deres) {
        this((Item3) original, (Item3) params);

        Graphical graphical1 = (Graphical) original.content;
        Graphical graphical2 = (Graphical) params.content;

        if (graphical1.getZIndex() != graphical2.getZIndex()) {
            recordChange(ChangeKind.GRAPHICAL_Z_INDEX);
        }
        // The model matrix counts as unchanged only when scale, rotation, translation, crop rect
        // and fit all match. Example: a crop change alone records both GRAPHICAL_MODEL_MATRIX and,
        // below, CROP_MATRIX.
        if (graphical1.getScale().equals(graphical2.getScale())
                && graphical1.getRotationDegrees() == graphical2.getRotationDegrees()
                && graphical1.getTranslation().equals(graphical2.getTranslation())
                && graphical1.getCropRect().equals(graphical2.getCropRect())) {
            int matrixType1 = graphical1.getFit();
            int matrixType2 = graphical2.getFit();
            // A fit of 0 on the first clip is rejected with a NullPointerException.
            if (matrixType1 == 0) {
                throw null;
            }
            if (matrixType1 != matrixType2) {
                recordChange(ChangeKind.GRAPHICAL_MODEL_MATRIX);
            }
        } else {
            recordChange(ChangeKind.GRAPHICAL_MODEL_MATRIX);
        }

        // Differing crops record CROP_MATRIX. Matching crops are instead passed to checkCropRect
        // on both sides.
        if (graphical1.getCropRect().equals(graphical2.getCropRect())) {
            graphical1.checkCropRect();
            graphical2.checkCropRect();
        } else {
            recordChange(ChangeKind.CROP_MATRIX);
        }
        if (graphical1.getOpacity() != graphical2.getOpacity()) {
            recordChange(ChangeKind.GRAPHICAL_OPACITY);
        }
        if (graphical1.getBackgroundColor() != graphical2.getBackgroundColor()) {
            recordChange(ChangeKind.GRAPHICAL_BACKGROUND_COLOR);
        }
        if (!Objects.equals(null, null)) {
            recordChange(ChangeKind.GRAPHICAL_MODEL_MATRIX);
            recordChange(ChangeKind.GRAPHICAL_OPACITY);
        }
    }

    /**
     * Filter comparison. It records APPLY_EFFECTS_AFTER_CROP when the reversed flags differ.
     */
    public ClipDiff(TimedClip clip1, TimedClip clip2, char[] deres) {
        this(clip1, clip2, (byte[]) null);
        FilterEffect filter1 = (FilterEffect) clip1.content;
        FilterEffect filter2 = (FilterEffect) clip2.content;
        if (filter1.reversed != filter2.reversed) {   // "apply after crop"
            recordChange(ChangeKind.APPLY_EFFECTS_AFTER_CROP);
        }
        // Options of different classes record IMAGE_SOURCE. Options of the same class are compared
        // further only when both are ImageUriSource, and then by URI. Same-class options of any
        // other type record nothing here.
        if (filter1.options.getClass().equals(filter2.options.getClass())) {
            if (filter1.options instanceof ImageUriSource sauce1
                    && filter2.options instanceof ImageUriSource sauce2) {
                if (!sauce1.uri.equals(sauce2.uri)) {
                    recordChange(ChangeKind.IMAGE_SOURCE);
                }
            }
        } else {
            recordChange(ChangeKind.IMAGE_SOURCE);

        }
    }

    /**
     * Pairs the two segment lists by position and maps each pair with ElementDiffMapper(3).
     * ForwardingConsumer case 1 treats each mapped value as a ClipDiff and copies its kinds into
     * this set.
     */
    public ClipDiff(SegmentTimeline timeline1, SegmentTimeline timeline2) {
        this((Item3) timeline1, (Item3) timeline2);
        PairIterables.pair(timeline1.getSegments(), timeline2.getSegments())
                .map(new ElementDiffMapper(3))
                .forEach(new ForwardingConsumer(this, 1));
    }

    /**
     * This is the base comparison the other constructors reach. A difference in either start or
     * end time records a single TIMING.
     */
    public ClipDiff(Item3 item1, Item3 item2) {
        if (item1.isEnabled() != item2.isEnabled()) {
            this.changes.add(ChangeKind.ENABLEMENT);
        }
        if (!item1.getStartTime().equals(item2.getStartTime()) || !item1.getEndTime().equals(item2.getEndTime())) {
            this.changes.add(ChangeKind.TIMING);
        }
        // Effect lists of equal size are compared position by position with
        // SegmentComparator.DEFAULT, and any non-empty pair diff records APPLIED_EFFECTS. Lists of
        // different sizes record it without comparing pairs. Example: [a,b] against [a] records
        // APPLIED_EFFECTS only, while [a] against [] also records EFFECT_PRESENCE below.
        if (item1.getEffects().size() == item2.getEffects().size()) {
            if (PairIterables.pair(item1.getEffects(), item2.getEffects()).map(SegmentComparator.DEFAULT::compareEffects).anyMatch(d -> !d.changes.isEmpty())) {
                this.changes.add(ChangeKind.APPLIED_EFFECTS);
            }
        } else {
            this.changes.add(ChangeKind.APPLIED_EFFECTS);
        }
        if (item1.getEffects().isEmpty() != item2.getEffects().isEmpty()) {
            this.changes.add(ChangeKind.EFFECT_PRESENCE);
        }
        checkType((Item3) item1);
        checkType((Item3) item2);

        if (!Objects.equals(null, null)) {
            this.changes.add(ChangeKind.C2PA_MANIFEST);
        }
    }

    /**
     * Group comparison. After the graphical checks, the children of both GroupClips are paired by
     * position. Each pair's values go to PairConsumer case 6, which receives this diff as its
     * target.
     */
    public ClipDiff(TimedClip clip1, TimedClip clip2, float[] deres) {
        this(clip1, clip2, (byte[]) null);
        PairIterables pairs = PairIterables.pair(((GroupClip) clip1).children, ((GroupClip) clip2).children);
        BiConsumer consumer = new PairConsumer(this, 6);
        // walk both child lists in step and hand each pair to the consumer
        PairCursor cursor = new PairCursor((ZippedPairs) pairs);
        // The loop stops when advance returns false. left and right then hold the nodes of the
        // current pair.
        while (cursor.advance()) {
            ValueNode left = cursor.left;
            ValueNode right = cursor.right;
            consumer.accept(left.value, right.value);
        }
    }

    /**
     * Skottie comparison. SKOTTIE_SOURCE is recorded when the sources differ. SKOTTIE_TEXT is
     * recorded when the null-safe comparison of either textLayer or textValue fails.
     */
    public ClipDiff(TimedClip clip1, TimedClip clip2, int[] deres) {
        this(clip1, clip2, (byte[]) null);
        SkottieContent skottie1 = (SkottieContent) clip1.content;
        SkottieContent skottie2 = (SkottieContent) clip2.content;
        if (!skottie1.getSource().equals(skottie2.getSource())) {
            recordChange(ChangeKind.SKOTTIE_SOURCE);
        }
        if (!Objects.equals(skottie1.textLayer, skottie2.textLayer) || !Objects.equals(skottie1.textValue, skottie2.textValue)) {
            recordChange(ChangeKind.SKOTTIE_TEXT);
        }
    }

    /**
     * Audio comparison. It chains directly to Item3, so no graphical kinds are ever recorded for
     * audio.
     */
    public ClipDiff(TimedClip clip1, TimedClip clip2) {
        this((Item3) clip1, (Item3) clip2);
        AudioContent audio1 = (AudioContent) clip1.content;
        AudioContent audio2 = (AudioContent) clip2.content;
        if (!audio1.source.equals(audio2.source)) {
            recordChange(ChangeKind.AUDIO_SOURCE);
        }
        // AUDIO_TIMING covers both the content duration and the clip-level extraDuration.
        if (!audio1.duration.equals(audio2.duration) || !clip1.extraDuration.equals(clip2.extraDuration)) {
            recordChange(ChangeKind.AUDIO_TIMING);
        }
        if (audio1.speed != audio2.speed) {
            recordChange(ChangeKind.AUDIO_PLAYBACK_SPEED);
        }
        if (audio1.volume != audio2.volume || !Objects.equals(null, null)) {
            recordChange(ChangeKind.AUDIO_VOLUME);
        }
        if (audio1.looping != audio2.looping) {
            recordChange(ChangeKind.AUDIO_LOOPING);
        }
    }

    private static void checkType(Item3 clip) {
        if (clip instanceof Segment2 clip1) {

        } else if (clip instanceof TimedClip clip2) {

        }
    }

    /**
     * Pairs layers by position and maps each pair with ElementDiffMapper(5). ForwardingConsumer
     * case 4 re-forwards each child's kinds through case 3, which records them here.
     */
    public ClipDiff(MultiLayerTimeline clip1, MultiLayerTimeline clip2) {
        this((Item3) clip1, (Item3) clip2);
        PairIterables.pair(clip1.layers, clip2.layers)
                .map(new ElementDiffMapper(5))
                .forEach(new ForwardingConsumer(this, 4));
    }

    /**
     * Video comparison of ClipEffect content, run after the graphical checks. Source, duration
     * plus extraDuration, and speed each map to their own VIDEO kind.
     */
    public ClipDiff(TimedClip clip1, TimedClip clip2, boolean[] deres) {
        this(clip1, clip2, (byte[]) null);

        if (!((ClipEffect) clip1.content).source.equals(
                ((ClipEffect) clip2.content).source)) {
            recordChange(ChangeKind.VIDEO_SOURCE);
        }
        if (!((ClipEffect) clip1.content).duration.equals(((ClipEffect) clip2.content).duration)
                || !clip1.extraDuration.equals(clip2.extraDuration)) {
            recordChange(ChangeKind.VIDEO_TIMING);
        }
        if (((ClipEffect) clip1.content).speed != ((ClipEffect) clip2.content).speed) {
            recordChange(ChangeKind.VIDEO_PLAYBACK_SPEED);
        }
        // A difference in hasContent records the same APPLY_EFFECTS_AFTER_CROP kind that the
        // filter constructor uses for reversed.
        if (((ClipEffect) clip1.content).hasContent != ((ClipEffect) clip2.content).hasContent) {
            recordChange(ChangeKind.APPLY_EFFECTS_AFTER_CROP);
        }
    }
}
