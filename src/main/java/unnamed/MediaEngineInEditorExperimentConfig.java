/*
 * Stateless config value: all instances are equal, share a fixed hash and print the full media
 * engine as enabled.
 */
package unnamed;

public final class MediaEngineInEditorExperimentConfig {
    public MediaEngineInEditorExperimentConfig() {
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || o instanceof MediaEngineInEditorExperimentConfig;
    }

    // Hash of a config whose only flag is always true.
    @Override
    public final int hashCode() {
        return 1001100;
    }

    @Override
    public final String toString() {
        return "MediaEngineInEditorExperimentConfig{fullMediaEngineEnabled=true}";
    }

    /**
     * The int argument is ignored, and this builds the same stateless object.
     */
    public MediaEngineInEditorExperimentConfig(final int i) {
    }
}
