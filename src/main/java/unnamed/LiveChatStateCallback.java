package unnamed;

/**
 * Reports connection, shorts-mode and remote-playback flags together, plus screen changes.
 */
public interface LiveChatStateCallback {

    public void onStateChanged(boolean isConnected, boolean isShortsMode, boolean isRemotePlayback);

    public void onScreenChanged(ScreenModel screen);
}
