/*
 * Immutable pair of a non-null GuidelineLine and an integer snap distance, with field-wise
 * equality, hashing and printing.
 */
package unnamed;

public final class TranslationGuidelineState {
    public final GuidelineLine line;
    public final int snapDistance;

    public TranslationGuidelineState(final GuidelineLine line, final int snapDistance) {
        // Rejecting a null line here is what lets equals, hashCode and toString dereference it
        // without checks.
        if (line != null) {
            this.line = line;
            this.snapDistance = snapDistance;
            return;
        }
        throw new NullPointerException("Null line");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TranslationGuidelineState) {
            final TranslationGuidelineState translationGuidelineState = (TranslationGuidelineState)o;
            return this.line.equals(translationGuidelineState.line) && this.snapDistance == translationGuidelineState.snapDistance;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same mixing as CachedInstance and GhostOverlayRenderer. For a line hash h and
        // distance d, the result is ((h ^ 1000003) * 1000003) ^ d, with int overflow wrapping
        // silently.
        return (this.line.hashCode() ^ 0xF4243) * 1000003 ^ this.snapDistance;
    }

    @Override
    public final String toString() {
        final String string = this.line.toString();
        final int snapDistance = this.snapDistance;
        final StringBuilder sb = new StringBuilder();
        sb.append("TranslationGuidelineState{line=");
        sb.append(string);
        sb.append(", snapDistance=");
        sb.append(snapDistance);
        sb.append("}");
        return sb.toString();
    }

    // Not meant to be called.
    public TranslationGuidelineState() {
        throw null;
    }
}
