/*
 * Wraps a decoded PlaybackItem response so callers can read its request data and tracking bytes,
 * and holds a continuation object that callers set and read back.
 */
package unnamed;

final class LiveChatResponseHolder implements ContinuationHolder {
    private Object cachedValue;
    final PlaybackItem response;

    public LiveChatResponseHolder(PlaybackItem playbackItem) {
        this.response = playbackItem;
    }

    @Override
    public final RequestDataMessage getRequestData() {
        PlaybackItem playbackItem = this.response;
        // Returns null unless bit 4 of b is set; when the bit is set but d is null, the default
        // instance is returned instead of null.
        if ((playbackItem.b & 4) != 0) {
            RequestDataMessage requestData = playbackItem.d;
            return requestData == null ? RequestDataMessage.DEFAULT_INSTANCE : requestData;
        }
        return null;
    }

    @Override
    public final Object getContinuation() {
        return this.cachedValue;
    }

    @Override
    public final void setContinuation(Object obj) {
        // Stores any value, null included; getContinuation returns it unchanged.
        this.cachedValue = obj;
    }

    @Override
    public final byte[] getRequestTrackingParams() {
        PlaybackItem playbackItem = this.response;
        return playbackItem.e.toByteArray();
    }
}
