package unnamed;

/** A lifecycle listener told the trim level each time the app is asked to trim memory. */
public interface OnTrimMemoryListener {
    void onTrimMemory(int level);
}
