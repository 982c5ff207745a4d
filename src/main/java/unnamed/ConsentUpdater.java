/*
 * Callback that writes the held boolean into a loaded PlaybackPrefsStore using a
 * BooleanFieldSetter with selector 0, on the store's executor.
 */
package unnamed;

public final class ConsentUpdater implements BitmapCallback {
    public final boolean enabled;

    public ConsentUpdater(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void onResult(Object obj) {
        PlaybackPrefsStore playbackPrefsStore = (PlaybackPrefsStore) obj;
        // A null store skips the write without any error.
        if (playbackPrefsStore != null) {
            FutureCallbacks.addCallback(((Clock3) playbackPrefsStore.storeProvider.get()).update(new BooleanFieldSetter(this.enabled, 0)), playbackPrefsStore.executor, new ErrorCallback3(14), new SwitchConsumer5(playbackPrefsStore, 17), null);
        }
    }
}
