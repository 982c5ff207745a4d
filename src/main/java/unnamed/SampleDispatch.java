/*
 * Captures one sample's three values at construction and, when run, passes them unchanged to the
 * holder's listener on whichever thread executes this task.
 */
package unnamed;

/**
 * Delivers one bandwidth sample to a listener on the listener's handler thread.
 */
public final class SampleDispatch implements Runnable {
    private final HandlerListener holder;
    private final int elapsedMs;
    private final long bytesTransferred;
    private final long bitrateEstimate;

    public SampleDispatch(HandlerListener holder, int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        this.holder = holder;
        this.elapsedMs = elapsedMs;
        this.bytesTransferred = bytesTransferred;
        this.bitrateEstimate = bitrateEstimate;
    }

    @Override
    public void run() {
        // The listener is read from the holder when the task runs, not when it is built.
        holder.listener.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
    }
}
