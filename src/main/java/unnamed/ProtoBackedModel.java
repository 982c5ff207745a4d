package unnamed;

/**
 * Parallel-data model whose content is exposed as a payload message.
 */
public abstract class ProtoBackedModel implements AssetParallelDataModel {
    public abstract ainn getPayload();
}
