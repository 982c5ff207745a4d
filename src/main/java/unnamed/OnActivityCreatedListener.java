package unnamed;

/** A lifecycle listener told when the tracked activity is created. */
public interface OnActivityCreatedListener {
    void onActivityCreated();
}
