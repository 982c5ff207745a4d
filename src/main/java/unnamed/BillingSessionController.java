/*
 * Keeps one billing client per account for the host activity, with at most three connection
 * attempts and a loading dialog while a flow waits. startBillingFlow records the account and
 * listener and calls scheduleRetry, which arms a single deferred task. connect clears that task
 * slot, rebuilds the client when needed and registers BillingServiceCallback. handleResult then
 * hands the client to the waiting listener, retries, or reports failure, with listener callbacks
 * routed through runOnMainThread. Most methods synchronize on the instance, so these fields change
 * under one lock.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import androidx.fragment.app.FragmentActivity;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Strings;

public final class BillingSessionController {
    private final Executor executor;
    /**
     * Account the current client was built for; connect compares it with pendingAccount to decide
     * whether to rebuild.
     */
    volatile String currentAccount;
    /**
     * Holds at most one pending attempt; scheduleRetry does nothing while it is set, and connect
     * and cancelRetry clear it.
     */
    volatile Future retryTask;
    final OverrideCallback clientCallbacks;
    /**
     * Account requested by startBillingFlow or setAccount and used by the next connect.
     */
    private volatile String pendingAccount;
    private final ScheduledExecutorService scheduler;
    final PurchaseListener forwardingListener;
    MediaBrowserHelper billingClient;
    public volatile FragmentActivity activity;
    /**
     * Counts callback registrations in connect; scheduleRetry and handleResult stop retrying at 3,
     * and cancelRetry resets it to 0.
     */
    private volatile int retryCount;
    private final ExperimentFlags experiments;
    public volatile PurchaseListener purchaseListener;
    /**
     * Flow waiting for a connection; it is cleared before it is notified, so each registration
     * gets at most one result.
     */
    public volatile BillingFlowListener listener;
    public volatile DismissibleDialogFragment loadingDialog;

    public BillingSessionController(FragmentActivity activity, ExperimentFlags experiments, Executor executor, ScheduledExecutorService scheduler) {
        this.retryCount = 0;
        this.forwardingListener = new ForwardingBillingListener(this);
        this.activity = activity;
        this.experiments = experiments;
        this.executor = executor;
        this.scheduler = scheduler;
        DismissibleDialogFragment dialog = new DismissibleDialogFragment();
        // The back-press callback needs both the controller and the dialog, so the dialog exists
        // before it is stored in loadingDialog.
        dialog.setBackPressCallback(new BackPressCallback7(this, dialog));
        this.loadingDialog = dialog;
        activity.getLifecycle().addObserver(new LifecycleRelay(this, 5));
        this.clientCallbacks = new BillingServiceCallback(this);
    }

    /**
     * Clearing currentAccount forces the next connect to build a fresh client, even for the same
     * account.
     */
    private final synchronized void disconnectClient() {
        this.currentAccount = null;
        MediaBrowserHelper billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.disconnect();
            this.billingClient = null;
        }
    }

    /**
     * On the main thread the TaskRunnable11 wrapper runs at once. From other threads it goes to
     * the executor only while the activity is usable; otherwise it is dropped. task may be null,
     * as reset and handleResult pass.
     */
    private final void runOnMainThread(Runnable task) {
        Runnable wrapped = new TaskRunnable11(this, task, 6);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            wrapped.run();
        } else if (getActivity() != null) {
            this.executor.execute(RunnableWrapper.wrap(wrapped));
        }
    }

    private final synchronized void cancelRetry() {
        this.retryCount = 0;
        if (this.retryTask != null) {
            // cancel(false) does not interrupt an attempt already running; it only stops one that
            // has not started.
            this.retryTask.cancel(false);
            this.retryTask = null;
        }
    }

    public final FragmentActivity getActivity() {
        FragmentActivity hostActivity = this.activity;
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing()) {
            return null;
        }
        return hostActivity;
    }

    public final synchronized void reset() {
        this.listener = null;
        this.pendingAccount = null;
        this.purchaseListener = null;
        runOnMainThread(null);
        cancelRetry();
        disconnectClient();
    }

    public final void connect() {
        synchronized (this) {
            // Clearing retryTask first lets a later scheduleRetry arm a new attempt.
            this.retryTask = null;
            String str = this.pendingAccount;
            FragmentActivity activity = getActivity();
            if (activity != null) {
                if (!Strings.isNullOrEmpty(str)) {
                    // A new client is built when there is none, when its state is 3, or when it
                    // belongs to another account; otherwise the existing client is reused and only
                    // callbacks are registered again.
                    if (this.billingClient == null || this.billingClient.getState() == 3 || !str.equals(this.currentAccount)) {
                        disconnectClient();
                        this.currentAccount = str;
                        MediaBrowserBuilder builder = new MediaBrowserBuilder(activity);
                        builder.listener = this.forwardingListener;
                        PurchaseSupport purchaseSupport = new PurchaseSupport(null, null);
                        purchaseSupport.enablePendingPurchases();
                        builder.purchaseSupport = purchaseSupport.createPurchaseSupport();
                        builder.account = str;
                        builder.scheduler = this.scheduler;
                        // Two experiment flags control pending mode and client retry; the second
                        // is the flag that setAccount also checks.
                        if (this.experiments.getBooleanFlagFromProvider(18, 45866119L)) {
                            builder.enablePending = true;
                        }
                        if (this.experiments.getBooleanFlagFromProvider(17, 45836229L)) {
                            builder.setRetryEnabled(true);
                        }
                        this.billingClient = builder.build();
                    }
                    if (this.billingClient != null && this.clientCallbacks != null) {
                        // Each registration counts as one attempt, so after the third a failing
                        // result is reported instead of retried.
                        this.retryCount++;
                        this.billingClient.registerListener(this.clientCallbacks);
                    }
                }
            }
        }
    }

    public final void handleResult(BillingResult result) {
        synchronized (this) {
            MediaBrowserHelper billingClient;
            BillingFlowListener billingFlowListener;
            int responseCode = result.getResponseCode();
            // On code 0 retries stop, and the listener is cleared and then given the client
            // through a TaskRunnable11 on the main thread.
            if (responseCode == 0) {
                cancelRetry();
                billingFlowListener = this.listener;
                billingClient = this.billingClient;
                if (!(billingFlowListener == null || billingClient == null)) {
                    this.listener = null;
                    Runnable readyTask = new TaskRunnable11(billingFlowListener, billingClient, 7, null);
                    runOnMainThread(readyTask);
                }
            } else if (responseCode != 3 && this.retryCount < 3) {
                scheduleRetry();
            } else {
                billingFlowListener = this.listener;
                this.listener = null;
                // The failure runnable is built only when a listener waits; cancelRetry afterwards
                // resets the count for the next flow.
                runOnMainThread(billingFlowListener == null ? null : new TaskRunnable11(billingFlowListener, result, 8, null));
                cancelRetry();
            }
        }
    }

    public final synchronized void setAccount(String str) {
        // Only under the experiment flag and with a non-empty account does this arm a connection
        // attempt without a waiting listener.
        if (this.experiments.getBooleanFlagFromProvider(17, 45836229L) && !Strings.isNullOrEmpty(str)) {
            this.pendingAccount = str;
            scheduleRetry();
        }
    }

    public final void startBillingFlow(String accountName, BillingFlowListener listener) {
        synchronized (this) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // An empty account drops any client and fails at once with a result built from
                // code 5.
                if (Strings.isNullOrEmpty(accountName)) {
                    disconnectClient();
                    listener.onFailed(RuntimeUtils.createRange(5, 0, "No valid account name."));
                } else {
                    this.pendingAccount = accountName;
                    // A different account drops the client and the retry state. For the same
                    // account, a client in state 2 is handed straight to the listener, with no
                    // dialog and no retry.
                    if (!accountName.equals(this.currentAccount)) {
                        disconnectClient();
                        cancelRetry();
                    } else if (this.billingClient != null && this.billingClient.getState() == 2) {
                        listener.onReady(this.billingClient);
                        return;
                    }
                    this.listener = listener;
                    // The dialog is shown only when it is not already added, so repeated calls
                    // don't stack it.
                    if (!(this.loadingDialog == null || this.loadingDialog.isAdded())) {
                        this.loadingDialog.show(activity.getSupportFragmentManager(), DismissibleDialogFragment.TAG);
                    }
                    scheduleRetry();
                }
            }
        }
    }

    public final synchronized void scheduleRetry() {
        // Nothing is scheduled without a usable activity, while a task is pending, after three
        // attempts, or while the client is in state 1 or 2.
        if (getActivity() != null && this.retryTask == null) {
            if (this.retryCount < 3) {
                if (this.billingClient == null || !(this.billingClient.getState() == 2 || this.billingClient.getState() == 1)) {
                    int count;
                    Runnable task = RunnableWrapper.wrap(new DeferredAction3(this, 20));
                    count = this.retryCount;
                    if (count == 0) {
                        // With the cap of three, the delays used are 0, 1 s and 2 s.
                        this.retryTask = this.scheduler.submit(task);
                    } else {
                        // Exponential backoff: 1s, 2s, 4s, ...
                        long retryDelay = 1L << (this.retryCount - 1);
                        this.retryTask = this.scheduler.schedule(task, retryDelay * 1000, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
    }
}
