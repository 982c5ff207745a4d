package unnamed;

/** A lifecycle listener told each time the tracked activity is destroyed. */
public interface OnActivityDestroyedListener {
    void onActivityDestroyed();
}
