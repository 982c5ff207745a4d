package unnamed;

/**
 * A ResponseCallback that ignores every call: for requests whose outcome is read elsewhere (from
 * the returned future) or not at all.
 */
public final class EmptyResponseCallback implements ResponseCallback {
    public static final EmptyResponseCallback INSTANCE = new EmptyResponseCallback();

    private EmptyResponseCallback() {
    }

    @Override
    public final void onResponse(Object response) {
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
    }

    @Override
    public final void onComplete() {
    }
}
