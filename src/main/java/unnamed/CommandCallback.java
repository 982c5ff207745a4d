/*
 * Wraps an optional ResponseCallback for a playlist edit so its side effects run before the caller
 * hears back. A response's actions go to the tracker's routeAll, and an error becomes a toast of
 * the sink's message for it. Each is then forwarded to the delegate if one exists. onComplete does
 * nothing.
 */
package unnamed;
import com.google.protobuf.Internal;

final class CommandCallback implements ResponseCallback {

    private final ResponseCallback delegate;
    private final ElementLogger2 sink;
    private final CommandRouter2 tracker;

    public CommandCallback(
            ResponseCallback delegate,
            ElementLogger2 sink,
            CommandRouter2 tracker) {
        this.delegate = delegate;
        this.sink = sink;
        this.tracker = tracker;
    }

    @Override
    public void onResponse(Object response) {
        // Any response that is not a PlaylistEditResponse fails here with ClassCastException.
        PlaylistEditResponse result = (PlaylistEditResponse) response;
        result.getClass();
        Internal.ProtobufList clickTrackingParams = result.actions;
        tracker.routeAll(clickTrackingParams, null);
        ResponseCallback callback = delegate;
        if (callback != null) {
            callback.onResponse(result);
        }
    }

    @Override
    public void onErrorResponse(ChunkError error) {
        error.getClass();
        ElementLogger2 sink = this.sink;
        sink.showToast(sink.getErrorMessage(error));
        ResponseCallback callback = delegate;
        if (callback != null) {
            callback.onErrorResponse(error);
        }
    }

    @Override
    public void onComplete() {}
}
