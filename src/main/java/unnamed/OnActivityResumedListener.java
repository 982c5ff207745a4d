package unnamed;

/** A lifecycle listener told each time the tracked activity resumes. */
public interface OnActivityResumedListener {
    void onActivityResumed();
}
