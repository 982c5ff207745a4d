/*
 * Implements EventDropListener with an empty callback, so dropped parameters are ignored.
 */
package unnamed;

final class NoOpEventListener implements EventDropListener {
    @Override
    public final void onParamDropped(String event, String param) {
    }

    public NoOpEventListener() {
    }
}
