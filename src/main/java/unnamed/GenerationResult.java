/*
 * Immutable pair of a reference image post id and its PlaybackRequest2 response, compared and
 * hashed by value over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GenerationResult {
    private final String referenceImagePostId;
    public final PlaybackRequest2 response;

    public GenerationResult(String referenceImagePostId, PlaybackRequest2 response) {
        this.referenceImagePostId = referenceImagePostId;
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equals;
        if (this != other) {
            equals = (other instanceof GenerationResult)
                    && Intrinsics.areEqual(referenceImagePostId, ((GenerationResult) other).referenceImagePostId)
                    && Intrinsics.areEqual(response, ((GenerationResult) other).response) ? true : false;
        } else {
            equals = true;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so both must be non-null here even though equals accepts
        // nulls; e.g. field hashes 2 and 5 give 2*31+5 = 67.
        return (referenceImagePostId.hashCode() * 31) + response.hashCode();
    }

    @Override
    public final String toString() {
        return "GenerationResult(referenceImagePostId=" + referenceImagePostId + ", response=" + response + ")";
    }
}
