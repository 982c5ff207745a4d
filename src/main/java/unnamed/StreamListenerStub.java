/*
 * Implements StreamListener with both callbacks throwing a NullPointerException through throw
 * null, whatever arguments they get.
 */
package unnamed;

import java.util.List;

final class StreamListenerStub implements StreamListener {
    @Override
    public final void handleRequest(ServerCallInfo call, List receivedMessages, List mutations) {
        throw null;
    }

    @Override
    public final void handleResponse(ServerCallInfo call, List receivedMessages, List mutations) {
        throw null;
    }

    public StreamListenerStub() {
    }
}
