/*
 * Requests analytics consent through a ConsentClient and hands back a Task taken from a
 * SharedHelper that is created for each call. The fetch's success listener, its failure listener
 * and a delayed runnable posted on the main thread all receive that same SharedHelper.
 * FailureListener kind 0 sets the result to false.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AnalyticsConsentHelper {
    public static final int CONSENT_CODE;
    private final ConsentClient client;
    private final long timeoutSeconds;
    private final Handler handler;

    static {
        CONSENT_CODE = 0;
        new MediaKeys("AnalyticsConsent", null);
    }

    public AnalyticsConsentHelper(Context context, long timeoutSeconds) {
        this.client = ConsentClientFactory.create(context);
        this.timeoutSeconds = timeoutSeconds;
        // This handler is bound to the main looper, so the delayed runnable runs on the main
        // thread.
        this.handler = new LooperHandler(Looper.getMainLooper(), (byte[]) null);
    }

    /**
     * The method synchronizes on the helper, so concurrent calls set up their fetches one at a
     * time. Each call still gets its own SharedHelper and Task.
     */
    public final synchronized Task requestConsent() {
        SharedHelper s = new SharedHelper((char[]) null, (byte[]) null);
        Task task = this.client.fetch();
        task.addSuccessListener(new DispatchCallback(s, 2));
        task.addFailureListener(new FailureListener(s, 0));
        TaskRunner4 runnable = new TaskRunner4(s, 17);
        long j = this.timeoutSeconds;
        // timeoutSeconds is converted to milliseconds, so 5 becomes a 5000 ms delay. The runnable
        // is posted however the fetch ends.
        this.handler.postDelayed(runnable, j * 1000L);
        return (Task) s.delegate;
    }
}
