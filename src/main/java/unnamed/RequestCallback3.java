package unnamed;

/**
 * Callbacks for the preparation, building and cancellation of a request.
 */
public interface RequestCallback3 {

    void onRequestPrepared(RequestMetadata requestBuilder);

    void onRequestBuilt(InnerTubeRequest request, RequestMetadata requestBuilder, Identity accountId);

    void onCancel();
}
