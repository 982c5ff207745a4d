/*
 * Tracks at most one acquired video interrupt, which is stored as an Object and cast to
 * InterruptController when used. acquireInterrupt does not set the field; it queues a request
 * carrying this holder on the dispatcher. playInterstitial needs the interrupt to be present, and
 * releaseInterrupt tears it down and empties the field, so the expected order is acquire, then
 * play, then release. Each failure throws EnterLayoutException with its own code.
 */
package unnamed;

public final class VideoInterruptHolder {
    public Object interrupt;

    public VideoInterruptHolder() {
    }

    public final void playInterstitial(PlayerResponse playerResponse, String videoId, InterstitialListener interstitialListener) throws EnterLayoutException {
        if (this.interrupt == null) {
            // Playing before an interrupt is held is rejected rather than ignored.
            throw new EnterLayoutException("Null interrupt when trying to play interstitial video", 69);
        }
        CloseConfirmationHost interstitialEndListener = new CloseConfirmationHost(interstitialListener);
        InterruptController interruptController = (InterruptController) this.interrupt;
        interruptController.checkActive();
        // The end listener is stored before playback starts, and active is set only after the
        // listener's call returns, so an exception from that call leaves active false.
        interruptController.player = interstitialEndListener;
        VideoInterruptListener listener = interruptController.dispatcher.listener;
        listener.playInterstitial(playerResponse, videoId);
        interruptController.active = true;
    }

    public final void releaseInterrupt() {
        if (this.interrupt != null) {
            InterruptController interruptController = (InterruptController) this.interrupt;
            interruptController.checkActive();
            // Dismissal is sent only if an interstitial was started and is still marked active.
            if (interruptController.player != null && interruptController.active) {
                interruptController.active = false;
                VideoInterruptListener listener = interruptController.dispatcher.listener;
                listener.dismiss();
            }
            InterruptDispatcher dispatcher = interruptController.dispatcher;
            Object obj = this.interrupt;
            // Id 10 is queued with the released controller before the dispatcher's listener and
            // session are cleared; the field is nulled last, so isInterruptAcquired stays true
            // until teardown finishes.
            dispatcher.executor.execute(new DispatchingRunnable(dispatcher, obj, 10, null));
            dispatcher.listener.clear();
            dispatcher.session = null;
            dispatcher.postClear();
            this.interrupt = null;
        }
    }

    public final void acquireInterrupt(CueSource cueSource, InterstitialListener interstitialListener) throws EnterLayoutException {
        if (cueSource == null) {
            throw new EnterLayoutException("VideoPlayback wasn't available when trying to request interrupt", 65);
        }
        InterruptDispatcher dispatcher = cueSource.getRange();
        if (dispatcher == null) {
            throw new EnterLayoutException("VideoInterrupt.Controller wasn't available when trying to request interrupt", 66);
        }
        // A second acquire while one is held throws, so only one interrupt request comes from a
        // holder at a time.
        if (this.interrupt != null) {
            throw new EnterLayoutException("Tried to enter PlayerBytesSlot when interrupt already acquired", 67);
        }
        PurchaseFlowHost interstitialRequest = new PurchaseFlowHost(this, interstitialListener);
        // The request is added to the pending queue and processing is posted; the interrupt
        // arrives later, not on return.
        dispatcher.pending.add(interstitialRequest);
        dispatcher.postClear();
    }

    public final boolean isInterruptAcquired() {
        return this.interrupt != null;
    }

    public VideoInterruptHolder(int i) {
    }
}
