/*
 * Immutable value holding the loaded EditSessionRepository, the composition it was loaded for and
 * the migration flag. Equality, hashing and printing cover all three fields.
 */
package unnamed;

public final class InitMediaEngineResult {
    public final EditSessionRepository mediaCompositionManager;
    public final Composition loadedMediaComposition;
    public final boolean hasTextMigrated;

    /**
     * Only the manager is checked for null; the composition is stored as given.
     */
    public InitMediaEngineResult(EditSessionRepository mediaCompositionManager, Composition loadedMediaComposition, boolean hasTextMigrated) {
        if (mediaCompositionManager == null) {
            throw new NullPointerException("Null mediaCompositionManager");
        }
        this.mediaCompositionManager = mediaCompositionManager;
        this.loadedMediaComposition = loadedMediaComposition;
        this.hasTextMigrated = hasTextMigrated;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InitMediaEngineResult) {
            InitMediaEngineResult initMediaEngineResult = (InitMediaEngineResult) obj;
            // Compares the manager, then the composition, then the flag, and stops at the first
            // difference.
            if (this.mediaCompositionManager.equals(initMediaEngineResult.mediaCompositionManager) && this.loadedMediaComposition.equals(initMediaEngineResult.loadedMediaComposition) && this.hasTextMigrated == initMediaEngineResult.hasTextMigrated) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same mixing as InitCompositionResult: each field's hash is XORed into the
        // running value multiplied by 1000003, and the flag adds 1231 or 1237.
        return ((((this.mediaCompositionManager.hashCode() ^ 1000003) * 1000003) ^ this.loadedMediaComposition.hashCode()) * 1000003) ^ (true != this.hasTextMigrated ? 1237 : 1231);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "InitMediaEngineResult{mediaCompositionManager=" + this.mediaCompositionManager.toString() + ", loadedMediaComposition=" + this.loadedMediaComposition.toString() + ", hasTextMigrated=" + this.hasTextMigrated + "}";
    }

    public InitMediaEngineResult() {
        throw null;
    }
}
