/*
 * Handles a flag value in one of two ways chosen by kind. For a nonzero kind the result is a
 * PlaybackPrefsStore, and flagValue is clamped to the store's minimum and maximum durations in
 * seconds, then written through an asynchronous update whose callbacks run on the store's
 * executor; for example, with a maximum of 600 seconds a flagValue of 900 is stored as 600. For
 * kind 0 the result is a failure that is logged, and PaymentHost is notified of it when it tracks
 * flagValue as a request.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FakeBuyFlagCallback implements BitmapCallback {
    private final int kind;
    public final int flagValue;

    /**
     * flagValue comes first and kind second in the argument list.
     */
    public FakeBuyFlagCallback(int i, int i2) {
        this.kind = i2;
        this.flagValue = i;
    }

    @Override
    public final void onResult(Object obj) {
        if (this.kind != 0) {
            PlaybackPrefsStore playbackPrefsStore = (PlaybackPrefsStore) obj;
            // A null store means nothing is written.
            if (playbackPrefsStore != null) {
                int i = this.flagValue;
                int clampedSeconds = SharedHelpers.toIntExact(AndroidUtils.clampLong(i, PlaybackPrefsStore.minDuration.toSeconds(), PlaybackPrefsStore.maxDuration.toSeconds()));
                ListenableFuture future = ((Clock3) playbackPrefsStore.storeProvider.get()).update(new IndexedFunctionAdapter(clampedSeconds, 1));
                ErrorCallback3 errorCallback3 = new ErrorCallback3(13);
                SwitchConsumer5 switchConsumer5 = new SwitchConsumer5(playbackPrefsStore, 16);
                FutureCallbacks.addCallback(future, playbackPrefsStore.executor, errorCallback3, switchConsumer5, null);
                return;
            }
            return;
        }
        SharedHelpers.logErrorFromObject(PaymentHost.logger.atWarning(), obj, "Failed to read fake buy flag.", "com/google/android/libraries/youtube/commerce/payment/controller/GooglePaymentBillingController", "launchBillingFlow", 'â', "GooglePaymentBillingController.java");
        int i2 = this.flagValue;
        if (PaymentHost.isTrackedRequest(i2)) {
            PaymentHost.notifyFailure("Failed to read fake buy flag.", i2);
        }
    }
}
