/*
 * Keeps a device session's autoplay setting equal to settingsStore.isTrue(). It pushes the value
 * when a session starts or updates, and through handleAccountWithFlags to the
 * DevicePickerSession's current session. The lifecycle callbacks and the remaining listener
 * methods do nothing.
 */
package unnamed;

public final class ToggleStateListener implements SessionListener2, PlaybackStateListener5, ThemeAccountListener {
    public final RequestHelper settingsStore;
    public final DevicePickerSession playerProvider;
    public boolean enabled;

    public ToggleStateListener(DevicePickerSession playerProvider, RequestHelper settingsStore) {
        this.playerProvider = playerProvider;
        this.settingsStore = settingsStore;
        enabled = false;
    }

    private boolean isAutoplayEnabled() {
        return this.settingsStore.isTrue();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSessionStarted(MdxSession session) {
        session.setAutoplay(isAutoplayEnabled());
    }

    @Override
    public void onSessionStopped(MdxSession session) {
    }

    @Override
    public void onSessionUpdated(MdxSession session) {
        session.setAutoplay(isAutoplayEnabled());
    }

    @Override
    public void handleAccount(Identity identity) {
    }

    /**
     * The RequestHelper argument is ignored: the value always comes from the store given to the
     * constructor. Nothing happens when there is no current session.
     */
    @Override
    public void handleAccountWithFlags(Identity identity, RequestHelper settingsStore) {
        DevicePickerSession provider = this.playerProvider;
        if (provider.session != null) {
            provider.session.setAutoplay(isAutoplayEnabled());
        }
    }
}
