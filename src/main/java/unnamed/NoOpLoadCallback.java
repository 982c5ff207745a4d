/*
 * A LoadCallback that ignores both load and skip notifications.
 */
package unnamed;

final class NoOpLoadCallback implements LoadCallback {

    @Override
    public final void onLoaded(SessionHolder2 session) {

    }

    @Override
    public final void onSkip() {
    }

    public NoOpLoadCallback() {
    }
}
