/*
 * Empty AdProgressListener behind AdProgressListener.NO_OP; both callbacks do nothing.
 */
package unnamed;

final class NoOpAdProgressListener implements AdProgressListener {
    @Override
    public final void onProgress(int progressType, int duration) {
    }

    @Override
    public final void onComplete() {
    }

    public NoOpAdProgressListener() {
    }
}
