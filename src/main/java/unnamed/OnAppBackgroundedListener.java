package unnamed;

/** A lifecycle listener told when the app goes to the background. */
public interface OnAppBackgroundedListener {
    void onAppBackgrounded();
}
