package unnamed;

/** A lifecycle listener told each time the tracked activity stops. */
public interface OnActivityStoppedListener {
    void onActivityStopped();
}
