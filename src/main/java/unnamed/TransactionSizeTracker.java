/*
 * Watches activity lifecycle events to measure saved-state bundles in bytes. The static
 * measureBundleSize writes a bundle into a pooled Parcel and reads the resulting size. Saving
 * instance state posts a DispatchRunnable3 to the main thread, so that work runs after the
 * callback returns, not inside it.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;

public final class TransactionSizeTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The logger name is a fixed class path string, not this class's own name.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/activities/TransactionTooLargeHandler");
    private final Handler mainHandler;
    public final TimedCache eventLogger;

    public TransactionSizeTracker(Context context, TimedCache eventLogger) {
        // The handler is bound to the main looper from the context, so posted work runs on the
        // main thread whichever thread builds the tracker.
        this.mainHandler = new Handler(context.getMainLooper());
        this.eventLogger = eventLogger;
    }

    /** Returns the parcelled size of the bundle in bytes, or 0 for a null bundle. */
    public static final int measureBundleSize(Bundle bundle) {
        if (bundle == null) {
            return 0;
        }
        // A parcel from the pool is used so the bundle's size can be read without a real
        // transaction.
        Parcel obtain = Parcel.obtain();
        // writeParcelable also writes the bundle's type information, so the size counts that
        // header as well as the bundle's contents.
        obtain.writeParcelable(bundle, 0);
        int dataSize = obtain.dataSize();
        // The size is read first because the parcel must not be used after recycle returns it to
        // the pool.
        obtain.recycle();
        return dataSize;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        measureBundleSize(bundle);
        MetadataKey logTag2 = LogTags.TAG;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // This tracker, the bundle and the activity go into a DispatchRunnable3 with case 20,
        // which runs later on the main thread.
        this.mainHandler.post(new DispatchRunnable3(this, bundle, activity, 20));
    }
}
