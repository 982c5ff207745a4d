package unnamed;

/** A lifecycle listener told each time the tracked activity saves its instance state. */
public interface OnActivitySaveInstanceStateListener {
    void onActivitySaveInstanceState();
}
