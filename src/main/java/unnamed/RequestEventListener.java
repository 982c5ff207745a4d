/*
 * Callbacks for a finished request and for a response delivered to it.
 */
package unnamed;

interface RequestEventListener {
    void onRequestFinished(NetworkRequest request);

    void onResponseDelivered(NetworkRequest request, MultiselectOption response);
}
