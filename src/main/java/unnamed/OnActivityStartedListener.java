package unnamed;

/** A lifecycle listener told each time the tracked activity starts. */
public interface OnActivityStartedListener {
    void onActivityStarted();
}
