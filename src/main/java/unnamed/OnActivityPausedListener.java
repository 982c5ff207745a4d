package unnamed;

/** A lifecycle listener told each time the tracked activity pauses. */
public interface OnActivityPausedListener {
    void onActivityPaused();
}
