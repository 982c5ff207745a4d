package unnamed;

/**
 * A model of an asset's parallel data, one per parallel-data key of an asset.
 */
public interface AssetParallelDataModel {
}
