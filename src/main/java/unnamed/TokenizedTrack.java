/*
 * Pairs a track's VideoIdentifier with its tokenized content list, as a value type compared and
 * hashed on both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TokenizedTrack {
    public final VideoIdentifier videoIdentifier;
    public final List tokenizedContent;

    public TokenizedTrack(VideoIdentifier videoIdentifier, List tokenizedContent) {
        this.videoIdentifier = videoIdentifier;
        this.tokenizedContent = tokenizedContent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenizedTrack)) {
            return false;
        }
        TokenizedTrack tokenizedTrack = (TokenizedTrack) other;
        return Intrinsics.areEqual(this.videoIdentifier, tokenizedTrack.videoIdentifier) && Intrinsics.areEqual(this.tokenizedContent, tokenizedTrack.tokenizedContent);
    }

    public final int hashCode() {
        // Both fields must be non-null for hashCode, while equals accepts nulls through
        // Intrinsics.areEqual.
        return (this.videoIdentifier.hashCode() * 31) + this.tokenizedContent.hashCode();
    }

    public final String toString() {
        return "TokenizedTrack(videoIdentifier=" + this.videoIdentifier + ", tokenizedContent=" + this.tokenizedContent + ")";
    }
}
