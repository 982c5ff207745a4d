/*
 * Value object pairing a section id with the DetailPayloadMessage used to reload that section;
 * equals, hashCode and toString all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MusicSectionReloadEvent {
    public final String sectionId;
    public final DetailPayloadMessage reloadContinuationData;

    public MusicSectionReloadEvent(String str, DetailPayloadMessage detailPayloadMessage) {
        this.sectionId = str;
        this.reloadContinuationData = detailPayloadMessage;
    }

    /**
     * Two events are equal only when both fields are equal by Intrinsics.areEqual, which also
     * counts two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicSectionReloadEvent)) {
            return false;
        }
        MusicSectionReloadEvent musicSectionReloadEvent = (MusicSectionReloadEvent) obj;
        if (Intrinsics.areEqual(this.sectionId, musicSectionReloadEvent.sectionId)) {
            equal = true;
        } else {
            equal = false;
        }
        boolean equal2 = Intrinsics.areEqual(this.reloadContinuationData, musicSectionReloadEvent.reloadContinuationData);
        return equal && equal2;
    }

    /**
     * Both fields must be non-null here, since each is dereferenced: the result is
     * sectionId.hashCode() * 31 + reloadContinuationData.hashCode(), so a section hash of 2 and a
     * data hash of 5 give 67.
     */
    @Override
    public final int hashCode() {
        return this.sectionId.hashCode() * 31 + this.reloadContinuationData.hashCode();
    }

    @Override
    public final String toString() {
        // A null field prints as "null" here instead of throwing.
        return "MusicSectionReloadEvent(sectionId=" + this.sectionId + ", reloadContinuationData=" + this.reloadContinuationData + ")";
    }
}
