/*
 * Holds the immutable settings for inflating a composition: an asset root directory, a validator
 * for graphical segments, an experiment config and a list of load steps, all set once by the
 * constructor. Only compositionLoadSteps is null-checked there. equals, hashCode and toString
 * dereference assetRoot and graphicalSegmentValidator, so those must also be non-null for the
 * value methods to work. equals compares all four fields. hashCode and toString never read the
 * experiment config; they mix in fixed constants and print fixed text instead.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.io.File;

public final class CompositionInflationConfig {
    public final File assetRoot;
    public final ItemFilter graphicalSegmentValidator;
    /**
     * Compared in equals but not read by hashCode or toString. Instances equal under equals still
     * hash alike, because hashCode uses the same constants for every instance.
     */
    private final MediaEngineInEditorExperimentConfig mediaEngineInEditorExperimentConfig;
    /**
     * Raw ImmutableList of load steps. A null argument is rejected at construction with a
     * NullPointerException naming the field.
     */
    public final ImmutableList compositionLoadSteps;

    public CompositionInflationConfig(File assetRoot, ItemFilter graphicalSegmentValidator,
                                      MediaEngineInEditorExperimentConfig mediaEngineInEditorExperimentConfig,
                                      ImmutableList compositionLoadSteps) {
        this.assetRoot = assetRoot;
        this.graphicalSegmentValidator = graphicalSegmentValidator;
        this.mediaEngineInEditorExperimentConfig = mediaEngineInEditorExperimentConfig;
        // Of the four arguments only this one is checked. A null in any other field surfaces
        // later, as a NullPointerException from equals, hashCode or toString.
        if (compositionLoadSteps != null) {
            this.compositionLoadSteps = compositionLoadSteps;
        } else {
            throw new NullPointerException("Null compositionLoadSteps");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof CompositionInflationConfig) {
                CompositionInflationConfig other = (CompositionInflationConfig) obj;
                // Any single mismatching field makes the result false. The load-step lists go
                // through Preconditions.checkEquals rather than their own equals.
                if (!this.assetRoot.equals(other.assetRoot)
                    || !this.graphicalSegmentValidator.equals(other.graphicalSegmentValidator)
                    || !this.mediaEngineInEditorExperimentConfig.equals(other.mediaEngineInEditorExperimentConfig)
                    || !Preconditions.checkEquals(this.compositionLoadSteps, other.compositionLoadSteps)) {
                    z = false;
                }
                return z;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the values with h = (h ^ x) * 1000003, starting from assetRoot.hashCode() ^
        // 1000003. Multiplication binds tighter than ^, so the last step is (h * 1000003) ^ the
        // load-step hash. The third and fourth folded values are the literals 1001100 and 1231
        // (1231 is Boolean.hashCode(true)), so they add the same amount to every instance. int
        // overflow wraps silently.
        return (((((((this.assetRoot.hashCode() ^ 1000003) * 1000003) ^
                    this.graphicalSegmentValidator.hashCode()) * 1000003) ^
                    1001100) * 1000003) ^ 1231) * 1000003 ^
                    this.compositionLoadSteps.hashCode();
    }

    @Override
    public final String toString() {
        String root = this.assetRoot.toString();
        String validator = this.graphicalSegmentValidator.toString();
        String loadSteps = String.valueOf(this.compositionLoadSteps);
        // Initial capacity is 200 plus the lengths of the three field strings. StringBuilder grows
        // on its own if the fixed text pushes past that.
        StringBuilder sb = new StringBuilder(200 +
                                             String.valueOf(root).length() +
                                             String.valueOf(validator).length() +
                                             loadSteps.length());
        sb.append("CompositionInflationConfig{assetRoot=");
        sb.append(root);
        sb.append(", graphicalSegmentValidator=");
        sb.append(validator);
        sb.append(", mediaEngineInEditorExperimentConfig=");
        // This text and the allowBestEffortLoad entry below do not depend on any field, so they
        // read the same for every instance.
        sb.append("MediaEngineInEditorExperimentConfig{fullMediaEngineEnabled=true}");
        sb.append(", allowBestEffortLoad=true");
        sb.append(", compositionLoadSteps=");
        sb.append(loadSteps);
        sb.append("}");
        return sb.toString();
    }

    public CompositionInflationConfig() {
        throw null;
    }

}
