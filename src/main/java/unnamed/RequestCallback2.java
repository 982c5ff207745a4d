package unnamed;

import java.util.Collection;

/**
 * Callbacks for an {@link InnerTubeRequest}.
 */
public interface RequestCallback2 extends CollectionListener {

    /**
     * Called with a request and an accompanying collection.
     *
     * @param request the request
     * @param flags values passed along with the request
     */
    void onRequestWithTokens(InnerTubeRequest request, Collection flags);
}
