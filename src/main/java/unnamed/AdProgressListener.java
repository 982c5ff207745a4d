/*
 * Receives ad progress and completion calls; NO_OP ignores both.
 */
package unnamed;

public interface AdProgressListener {
    public static final AdProgressListener NO_OP = new NoOpAdProgressListener();

    void onComplete();

    void onProgress(int progressType, int duration);
}
