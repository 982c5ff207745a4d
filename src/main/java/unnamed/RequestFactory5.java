/*
 * Builds the request for one kind of asset parallel data; XenoAssetRetriever fails the retrieval
 * when this returns null.
 */
package unnamed;

public interface RequestFactory5 {
    AssetParallelDataRequest createRequest();
}
