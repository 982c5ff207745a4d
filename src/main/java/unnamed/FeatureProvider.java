/*
 * Supplies the InnerTubeManager that callers use as their feature set.
 */
package unnamed;

public interface FeatureProvider {
    InnerTubeManager getFeatureSet();
}
