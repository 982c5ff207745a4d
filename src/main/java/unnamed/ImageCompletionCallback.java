package unnamed;

/**
 * A notification style that waits for its image: the customizer marks it completed when no image
 * is loaded for it, and completes it with the value it has (null when there is none).
 */
public interface ImageCompletionCallback {
    void setCompleted(boolean completed);

    void onComplete(Object value);
}
