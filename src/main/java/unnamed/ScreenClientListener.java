package unnamed;

/** A lifecycle listener told each time the app comes to the foreground. */
public interface ScreenClientListener {
    void onAppForegrounded();
}
