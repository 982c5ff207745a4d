/*
 * Receives notice when a request is prepared, built with an identity, or cancelled.
 */
package unnamed;

public interface RequestCallback3 {

    void onRequestPrepared(ResponseContext requestBuilder);

    void onRequestBuilt(InnerTubeRequest request, ResponseContext requestBuilder, Identity accountId);

    void onCancel();
}
