/*
 * Immutable pair of a composition and a flag telling whether CompositionMigrator changed any of
 * its segments. CompositionLoader2 reads both fields.
 */
package unnamed;

public final class InitCompositionResult {
    public final Composition mediaComposition;
    public final boolean hasTextMigrated;

    /**
     * The composition is required; null throws a NullPointerException that names the field.
     */
    public InitCompositionResult(Composition mediaComposition, boolean hasTextMigrated) {
        if (mediaComposition == null) {
            throw new NullPointerException("Null mediaComposition");
        }
        this.mediaComposition = mediaComposition;
        this.hasTextMigrated = hasTextMigrated;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InitCompositionResult) {
            InitCompositionResult initCompositionResult = (InitCompositionResult) obj;
            if (this.mediaComposition.equals(initCompositionResult.mediaComposition) && this.hasTextMigrated == initCompositionResult.hasTextMigrated) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the composition's hash with 1000003 and folds in 1231 for true or 1237 for false,
        // the values Boolean.hashCode uses, so equal results hash alike.
        return ((this.mediaComposition.hashCode() ^ 1000003) * 1000003) ^ (true != this.hasTextMigrated ? 1237 : 1231);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "InitCompositionResult{mediaComposition=" + this.mediaComposition.toString() + ", hasTextMigrated=" + this.hasTextMigrated + "}";
    }

    public InitCompositionResult() {
        throw null;
    }
}
