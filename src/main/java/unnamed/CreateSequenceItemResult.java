/*
 * Immutable result that pairs a sequence item with the playback start descriptor used to create
 * it. Equality, hash code and text form are computed over both fields, and either field may be
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CreateSequenceItemResult {
    public final SequenceItem sequenceItem;
    public final PlaybackStartDescriptor playbackStartDescriptorUsed;

    public CreateSequenceItemResult(SequenceItem sequenceItem, PlaybackStartDescriptor playbackStartDescriptorUsed) {
        this.sequenceItem = sequenceItem;
        this.playbackStartDescriptorUsed = playbackStartDescriptorUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateSequenceItemResult)) {
            return false;
        }
        CreateSequenceItemResult createSequenceItemResult = (CreateSequenceItemResult) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two results with null items and equal
        // descriptors compare equal.
        return Intrinsics.areEqual(this.sequenceItem, createSequenceItemResult.sequenceItem) &&
                Intrinsics.areEqual(this.playbackStartDescriptorUsed, createSequenceItemResult.playbackStartDescriptorUsed);
    }

    @Override
    public final int hashCode() {
        SequenceItem sequenceItem = this.sequenceItem;
        // A null field contributes 0. For example, an item hash of 5 and a descriptor hash of 7
        // give 5 * 31 + 7 = 162.
        int hashCode = (sequenceItem == null ? 0 : sequenceItem.hashCode()) * 31;
        PlaybackStartDescriptor playbackStartDescriptor = this.playbackStartDescriptorUsed;
        return hashCode + (playbackStartDescriptor != null ? playbackStartDescriptor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CreateSequenceItemResult(sequenceItem=" + this.sequenceItem + ", playbackStartDescriptorUsed=" + this.playbackStartDescriptorUsed + ")";
    }
}
