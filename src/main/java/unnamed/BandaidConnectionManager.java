/*
 * Holds one lazily created connection opener and ties its lifecycle to start/stop calls through an
 * armed flag and a generation counter. start() arms the manager and increments the generation. If
 * an opener already exists, start() restarts it with a 1500 ms delay; otherwise it schedules a
 * task carrying the new generation on the executor after 1500 ms. tryStart(long) builds the opener
 * from the factory under its own lock, passes it the current network-active state and subscribes a
 * handler around it to network events. It starts the opener only if that generation is still
 * current and the manager is still armed. stop() disarms, records the reason, cancels the
 * once-per-second refresh stream and stops the opener. The getters read the volatile opener
 * without locking and fall back to 0, null or the stored reason when there is no opener yet.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import com.google.common.base.Supplier;

import io.reactivex.internal.disposables.DisposableHelper;
import android.net.Uri;

import com.google.android.libraries.youtube.media.interfaces.BandaidConnectionOpener;
import com.google.android.libraries.youtube.media.interfaces.PrewarmedHostInfo;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import io.reactivex.Flowable;

public final class BandaidConnectionManager extends OnesieSource {
    /**
     * Assigned 0 in the static block below and read by BandaidConnectionOpenerFactory.invoke.
     */
    public static final int DEFAULT_STATE;
    /**
     * Written once, inside tryStart while holding lock, and never cleared; volatile so the
     * lock-free getters see the new opener.
     */
    private volatile BandaidConnectionOpener opener;
    /**
     * Set by startOpener and never reset; once true, getStopReason asks the opener instead of
     * using the stored field.
     */
    private volatile boolean started;
    /**
     * Reported before any start; start() sets it to "" and stop(reason) overwrites it.
     */
    private volatile String stopReason = "ns";
    /**
     * Guards opener creation separately from the instance monitor, so start() and stop() can take
     * the monitor while the factory runs.
     */
    private final Object lock = new Object();
    private final ScheduledExecutorService scheduler;
    private final AbstractEventLogger errorLogger;
    private final Function0 openerFactory;
    public final ViewRecycler2 listener;
    private final Observable networkEvents;
    /**
     * Read and written only under the instance monitor; true between start() and stop().
     */
    private boolean armed;
    /**
     * Increases by one on each start(); a pending tryStart whose value no longer matches does
     * nothing.
     */
    private long generation;
    /**
     * Non-null while a refresh subscription is active; scheduleRefresh uses it to avoid a second
     * subscription, and cancelRefresh clears it.
     */
    private volatile Disposable refreshTask;

    static {
        DEFAULT_STATE = 0;
    }

    public BandaidConnectionManager(DownloadCoordinator connectionContext, ConfigProto settings, ItemList14 hostOptions, AbstractEventLogger errorLogger, ExecutorAdapter fetchFactory, ScheduledExecutorService scheduler, Supplier networkContext, Observable networkEvents, ViewRecycler2 listener, boolean prewarmEnabled) {
        super();
        this.openerFactory = new BandaidConnectionOpenerFactory(connectionContext, settings, hostOptions, fetchFactory, networkContext, prewarmEnabled);
        this.scheduler = scheduler;
        this.networkEvents = networkEvents;
        this.listener = listener;
        this.errorLogger = errorLogger;
    }

    private final void logInitError(Throwable errorCaught) {
        ErrorReporter2.reportClientError(this.errorLogger, errorCaught, "Failed to initialize Platypus BandaidConnectionOpener");
    }

    /**
     * Sets started before scheduling the refresh; callers hold the instance monitor, so this runs
     * atomically with their generation check.
     */
    private final void startOpener(BandaidConnectionOpener opener, long delayMs) {
        opener.start(delayMs);
        this.started = true;
        this.scheduleRefresh(opener);
    }

    /**
     * Builds a tick stream on the computation scheduler that fires at once and then every second,
     * flat-maps each tick through a handler bound to this manager, and shares the result with
     * publish().refCount(). The subscription's consumer is bound to the opener. The null check
     * under the monitor keeps one subscription alive even when start() runs again.
     */
    private final void scheduleRefresh(BandaidConnectionOpener opener) {
        synchronized(this) {
            if (this.refreshTask == null) {
                TimeUnit tlTimeUnit = TimeUnit.SECONDS;
                int defaultFlags = Flowable.bufferSize();
                Flowable ticks = Flowable.interval(0L, 1L, tlTimeUnit, ComputationScheduler.defaultScheduler());
                SwitchAdapter tickHandler = new SwitchAdapter(this, 9);
                Flowable refreshes = ticks.flatMap(new MultiTaskFunction(tickHandler, 17)).publish().refCount();
                SwitchAdapter refreshHandler = new SwitchAdapter(opener, 10);
                this.refreshTask = refreshes.subscribe(new ConsumerAdapter(refreshHandler, 14));
            }
        }
    }

    /**
     * Disposes the subscription and then nulls the field, so the next startOpener builds a fresh
     * refresh stream.
     */
    private final synchronized void cancelRefresh() {
        Disposable refreshTask = this.refreshTask;
        if (refreshTask != null) {
            refreshTask.dispose();
        }
        this.refreshTask = null;
    }

    /**
     * The caller must hold the instance monitor. Example: start() makes generation 1, stop() runs,
     * then start() makes generation 2; a delayed tryStart(1) finds 1 != 2 and does nothing.
     */
    private final boolean isCurrentGeneration(long generation) {
        return this.armed && generation == this.generation;
    }

    @Override
    public final long getBackoffDelayMs() {
        BandaidConnectionOpener opener = this.opener;
        return opener != null ? opener.getBackoffDelayMs() : 0L;
    }

    @Override
    public final long getCreatedTimeMs() {
        BandaidConnectionOpener opener = this.opener;
        return opener != null ? opener.getCreatedRealTimeMs() : 0L;
    }

    @Override
    public final long getLastStartedTimeMs() {
        BandaidConnectionOpener opener = this.opener;
        return opener != null ? opener.getLastStartedRealTimeMs() : 0L;
    }

    /**
     * Copies the opener's host info into the local type and parses the URI string only when it is
     * non-null. Returns null when there is no opener or it reports no host.
     */
    @Override
    public final unnamed.PrewarmedHostInfo getPrewarmedHostInfo() {
        BandaidConnectionOpener opener = this.opener;
        Uri uri = null;
        if (opener != null) {
            PrewarmedHostInfo hostInfo = opener.getOpenedPrewarmedHostInfo();
            if (hostInfo != null) {
                String openedHost = hostInfo.getOpenedHost();
                int rttMs = hostInfo.getRttMs();
                String validBandaidUri = hostInfo.getValidBandaidUri();
                Uri validUri = validBandaidUri != null ? Uri.parse(validBandaidUri) : uri;
                return new unnamed.PrewarmedHostInfo(openedHost, rttMs, validUri);
            }
        }

        return null;
    }

    @Override
    public final String getStopReason() {
        // Once an opener has been started, its reason wins. Otherwise the stored field is
        // returned: "ns" before any start, "" after start() but before the opener starts, or the
        // reason passed to stop().
        BandaidConnectionOpener opener = this.opener;
        return opener != null && this.started ? opener.getStopReason() : this.stopReason;
    }

    @Override
    public final void addValidUri(Uri uri) {
        if (uri != null) {
            String uriString = uri.toString();
            if (uriString != null) {
                BandaidConnectionOpener opener = this.opener;
                if (opener != null) {
                    opener.addValidBandaidUri(uriString);
                }
            }
        }
    }

    @Override
    public final void stop(String reason) {
        // Clearing armed under the monitor makes the second generation check in tryStart fail if
        // stop() runs while the opener is being created.
        synchronized(this) {
            this.armed = false;
            this.stopReason = reason;
            this.cancelRefresh();
            BandaidConnectionOpener opener = this.opener;
            if (opener != null) {
                opener.stop(reason);
            }

        }
    }

    /**
     * The first check avoids building an opener for an outdated generation. Creation then runs
     * outside the instance monitor, and the check is repeated afterwards because stop() or a newer
     * start() may have happened meanwhile.
     */
    public final void tryStart(long generation) {
        boolean current;
        synchronized(this) {
            current = this.isCurrentGeneration(generation);
        }

        if (current) {
            Object opener;
            try {
                synchronized (this.lock) {
                    opener = this.opener;
                    if (opener == null) {
                        // The factory may throw, for example IllegalStateException when the native
                        // opener cannot be created; opener stays null, so a later attempt retries
                        // creation.
                        opener = this.openerFactory.invoke();
                        // Seeds the opener with the current state before subscribing, because
                        // later changes arrive only through networkEvents.
                        boolean networkActive = this.listener.hasCapacity();
                        ((BandaidConnectionOpener) opener).onNetworkActiveStateChanged(networkActive);
                        Observable networkEvents = this.networkEvents;
                        SwitchAdapter networkChangeHandler = new SwitchAdapter(opener, 11);
                        networkEvents.subscribe(new ConsumerAdapter(networkChangeHandler, 15));
                        this.opener = (BandaidConnectionOpener) opener;
                    }
                }
            } catch (RuntimeException e) {
                this.logInitError(e);
                return;
            } catch (LinkageError e) {
                this.logInitError(e);
                return;
            }

            synchronized(this) {
                if (this.isCurrentGeneration(generation)) {
                    // No delay here, because the 1500 ms wait already happened before this task
                    // ran.
                    this.startOpener((BandaidConnectionOpener) opener, 0L);
                }
            }
        }
    }

    @Override
    public final void start() {
        long generation;
        synchronized(this) {
            this.armed = true;
            this.stopReason = "";
            // The incremented value is captured under the monitor and carried by the scheduled
            // task, so the task can later be matched against newer starts.
            generation = this.generation += 1L;
            BandaidConnectionOpener opener = this.opener;
            if (opener != null) {
                this.startOpener(opener, 1500L);
                return;
            }
        }

        // Reached only when no opener exists yet; the task is given this manager and the new
        // generation.
        Runnable startTask = new SurfaceSwapTask(this, generation, 16);
        ScheduledExecutorService scheduler = this.scheduler;
        scheduler.schedule(startTask, 1500L, TimeUnit.MILLISECONDS);
    }
}
