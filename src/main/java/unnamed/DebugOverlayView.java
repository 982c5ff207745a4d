/*
 * Shows a debug overlay for a playback session, with rows for the load source and timing, errors,
 * the current reel index and the state of the next two reels. A session is attached with
 * setSource, and subscribe and unsubscribe follow the window attach state. onCommand receives
 * session commands. Timing commands record start marks that showTiming later reads and clears.
 * Endpoint and error commands go through postToMain, and handleAction updates the matching
 * ReelEntry's inFlight and prefetching flags before calling finishActiveAction on the session.
 */
package unnamed;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class DebugOverlayView extends BaseLayout implements ViewHost, CommandListener {
    public View rootView;
    public final ChildParams host;
    public final Presenter presenter;
    /**
     * Non-null only while subscribed to the session's events; subscribe checks it so it never
     * subscribes twice.
     */
    private Disposable subscription;
    /**
     * Written by onCommand and read by showTiming, which may run on different threads; "NET",
     * "PREF" or "INLINE".
     */
    private volatile String sourceLabel = "NET";
    /**
     * -1 means no mark; showTiming resets it after each read, so each mark is used by at most one
     * timing line.
     */
    public volatile long attachMillis = -1;
    public PlaybackSession source;
    /**
     * Wall-clock mark taken from nowMillis when the load starts; -1 when unset or already used.
     */
    public volatile long bindStartMillis = -1;
    public final TimedLabelFormatter fieldRow = new TimedLabelFormatter(R.id.reel_debug_field, 0);
    public final TimedLabelFormatter timingRow = new TimedLabelFormatter(R.id.reel_debug_timing, 0);
    public final TimedLabelFormatter errorRow = new TimedLabelFormatter(R.id.reel_debug_error, 0);
    private final TimedLabelFormatter indexRow = new TimedLabelFormatter(R.id.reel_debug_index, R.id.reel_debug_index_row);
    private final TimedLabelFormatter neighborRow = new TimedLabelFormatter(R.id.reel_debug_neighbor, R.id.reel_debug_neighbor_row);

    public DebugOverlayView(Context context, ChildParams host, Presenter presenter) {
        super(context);
        this.host = host;
        this.presenter = presenter;
    }

    // Runs the action on the main thread; off it, the action goes through the session's executor.
    private final void postToMain(Runnable action) {
        // Without a session the action runs only if already on the main looper; otherwise it is
        // dropped, as it is when the session's executor is null.
        PlaybackSession session = this.source;
        if (session != null) {
            if (SharedHelpers.isOnMainThread()) {
                action.run();
            } else {
                Executor taskExecutor = session.eventLogger;
                if (taskExecutor != null) {
                    taskExecutor.execute(RunnableWrapper.wrap(action));
                }
            }
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        }
    }

    /**
     * Needs a source and no live subscription; without a session data dispatcher nothing is
     * registered and subscription stays null.
     */
    private final void subscribe() {
        if (this.source == null || this.subscription != null) {
            return;
        }
        ReelCommandDispatcher reelDataSource = this.source.getSessionData();
        if (reelDataSource != null) {
            reelDataSource.addListener(this);
            HostConsumer onEvent = new HostConsumer(this, 8);
            ErrorConsumer onError = new ErrorConsumer(16);
            this.subscription = reelDataSource.events.subscribeEvents(onEvent, onError);
        }
    }

    private final void unsubscribe() {
        // The subscription is disposed before the listener is removed, so no further events reach
        // this view after the call.
        if (this.subscription != null) {
            SubscriptionUtils.dispose((AtomicReference) this.subscription);
            this.subscription = null;
        }
        // Relies on the current source, which is why setSource calls this before replacing it.
        if (this.source != null) {
            ReelCommandDispatcher reelDataSource = this.source.getSessionData();
            if (reelDataSource != null) {
                reelDataSource.removeListener(this);
            }
        }
    }

    @Override
    public final ViewGroup.LayoutParams buildLayoutParams() {
        // -1 is MATCH_PARENT for both width and height, so the overlay covers its parent.
        return new ViewGroup.LayoutParams(-1, -1);
    }

    public final void handleAction(final CaptionAction action) {
        CommandProto reelEndpoint;
        ReelEntry findReelItemWithLink;
        CommandProto reelEndpoint2;
        ReelEntry findReelItemWithLink2;
        CommandProto reelEndpoint3;
        ReelEntry findReelItemWithLink3;
        CommandProto reelEndpoint4;
        ReelEntry findReelItemWithLink4;
        // Each endpoint branch acts only when a source is present and its flags are enabled, and
        // it must find the reel entry linked to the endpoint in the current list. After changing
        // the entry it calls finishActiveAction.
        if (action instanceof WrappedEndpointAlt) {
            if (this.source != null) {
                reelEndpoint = ((WrappedEndpointAlt) action).endpoint;
                if (this.source.flags.isEnabled()) {
                    ReelList reelList = this.source.config.reelDataList;
                    // A send marks the entry in flight unless it is already prefetching.
                    if (reelList != null && reelEndpoint != null && (findReelItemWithLink4 = this.source.config.findReelItemWithLink(reelEndpoint, reelList)) != null && !findReelItemWithLink4.prefetching) {
                        findReelItemWithLink4.inFlight = true;
                        this.source.finishActiveAction();
                    }
                }
            }
        } else if (action instanceof WrappedEndpoint) {
            if (this.source != null) {
                reelEndpoint2 = ((WrappedEndpoint) action).endpoint;
                if (this.source.flags.isEnabled()) {
                    ReelList reelList2 = this.source.config.reelDataList;
                    // Clears inFlight only if it was set, so a duplicate event triggers no second
                    // finishActiveAction.
                    if (reelList2 != null && reelEndpoint2 != null && (findReelItemWithLink3 = this.source.config.findReelItemWithLink(reelEndpoint2, reelList2)) != null && findReelItemWithLink3.inFlight) {
                        findReelItemWithLink3.inFlight = false;
                        this.source.finishActiveAction();
                    }
                }
            }
        } else if (action instanceof PrefetchResponse) {
            if (this.source != null) {
                reelEndpoint3 = ((PrefetchResponse) action).requestEndpoint;
                if (this.source.flags.isEnabled()) {
                    ReelList reelList3 = this.source.config.reelDataList;
                    if (reelList3 != null && (findReelItemWithLink2 = this.source.config.findReelItemWithLink(reelEndpoint3, reelList3)) != null) {
                        // A prefetch response ends the in-flight state and marks the entry
                        // prefetched.
                        findReelItemWithLink2.prefetching = true;
                        findReelItemWithLink2.inFlight = false;
                        this.source.finishActiveAction();
                    }
                }
            }
        } else if ((action instanceof EndpointResponse)) {
            if (this.source != null) {
                reelEndpoint4 = ((EndpointResponse) action).requestEndpoint;
                if (this.source.flags.isEnabled()) {
                    ReelList reelList4 = this.source.config.reelDataList;
                    if (reelEndpoint4 != null && reelList4 != null && (findReelItemWithLink = this.source.config.findReelItemWithLink(reelEndpoint4, reelList4)) != null) {
                        findReelItemWithLink.markEvicted();
                        this.source.finishActiveAction();
                    }
                }
            }
        } else if ((action instanceof CommandError)) {
            // Command errors show a fixed label, while showError formats the message it is given.
            TimedLabelFormatter timedLabelFormatter = errorRow;
            timedLabelFormatter.setLabelWithHistory("ERR [GRIW]");
        }
    }

    public final void refreshDebugRows() {
        PlaybackSession playbackSession = this.source;
        // Skipped while hidden or without a source, so the rows may be stale until the next call
        // after showing.
        if (!isShowing() || playbackSession == null) {
            return;
        }
        ReelList currentList = playbackSession.config.reelDataList;
        String indexLabel;
        if (currentList == null) {
            indexLabel = "N/A";
        } else {
            int count = currentList.getCount();
            int index = playbackSession.resolveIndex(currentList);
            int tailSpinnerIndex = currentList.getTailSpinnerIndex();
            // A tail-spinner index of -1 means there is none; otherwise every index at or past it
            // counts as inside the tail spinner.
            boolean inTailSpinner = tailSpinnerIndex != -1 && index >= tailSpinnerIndex;
            // With count 10 and index 7, rem is max(0, 10-1-7) = 2. A negative index or an empty
            // list gives 0.
            int remaining = index >= 0 && count > 0 ? Math.max(0, count - 1 - index) : 0;
            String suffix = inTailSpinner ? " [TAIL-SPINNER]" : "";
            indexLabel = "idx " + index + "/" + count + " (rem:" + remaining + ", trig:" + playbackSession.config.prefetchTrigger + ")" + suffix;
        }
        this.indexRow.setLabel(indexLabel);
        TimedLabelFormatter timedLabelFormatter = this.neighborRow;
        ReelList reelList = playbackSession.config.reelDataList;
        String str;
        String charSequence = "N/A";
        if (reelList != null) {
            int resolveIndex = playbackSession.resolveIndex(reelList);
            if (resolveIndex >= 0) {
                // Positions past the end give null and show as NONE; the row stays "N/A" when the
                // index is unresolved.
                ReelEntry item = reelList.getItem(resolveIndex + 1);
                ReelEntry item2 = reelList.getItem(resolveIndex + 2);
                if (item == null) {
                    str = "N+1[NONE]";
                } else {
                    str = "N+1[PR:" + item.describeState() + " GRIW:" + item.describeKind() + "]";
                }
                String str2;
                if (item2 == null) {
                    str2 = "N+2[NONE]";
                } else {
                    str2 = "N+2[PR:" + item2.describeState() + " GRIW:" + item2.describeKind() + "]";
                }
                charSequence = SharedHelpers.join(str2, (byte) 32, str);
            }
        }
        timedLabelFormatter.setLabel(charSequence);
    }

    public final void showTiming(long predictionMs) {
        TimedLabelFormatter timedLabelFormatter = this.timingRow;
        timedLabelFormatter.recordTiming(predictionMs);
        PlaybackSession session = this.source;
        if (session == null) {
            return;
        }
        // Example: predictionMs 1500, source NET, attach mark 400 and bind mark taken 250 ms
        // earlier give "1.50s (att:0.40s, ui:+0.25s) [NET]".
        float observedMs = predictionMs;
        long bindStart = this.bindStartMillis;
        // Both marks are cleared right after they are read, so a later timing without a new
        // onCommand falls back to elapsedMillis and ui +0.
        this.bindStartMillis = -1;
        long delta = this.attachMillis >= 0 ? this.attachMillis : session.elapsedMillis();
        this.attachMillis = -1;
        // Without a bind mark the UI time is 0, and Math.max clamps a negative difference to 0.
        long uiMs = bindStart >= 0 ? session.nowMillis() - bindStart : 0;
        String str = this.sourceLabel;
        float bindMs = Math.max(0, uiMs);
        // For PREF and INLINE sources the attach time is left out.
        if (!str.equals("NET")) {
            timedLabelFormatter.appendCount(String.format(Locale.US, "0.00s (bind:%.2fs, ui:+%.2fs) [%s]", Float.valueOf(observedMs / 1000.0F), Float.valueOf(bindMs / 1000.0F), str));
        } else if (delta >= 0) {
            timedLabelFormatter.appendCount(String.format(Locale.US, "%.2fs (att:%.2fs, ui:+%.2fs) [%s]", Float.valueOf(observedMs / 1000.0F), Float.valueOf(delta / 1000.0F), Float.valueOf(bindMs / 1000.0F), str));
        } else {
            timedLabelFormatter.appendCount(String.format(Locale.US, "%.2fs (ui:+%.2fs) [%s]", Float.valueOf(observedMs / 1000.0F), Float.valueOf(bindMs / 1000.0F), str));
        }
        refreshDebugRows();
    }

    public final void showError(String message) {
        this.errorRow.setLabelWithHistory(String.format(Locale.US, "ERR [%s]", message));
    }

    @Override
    public final void onShow() {
        this.presenter.onHostShown();
    }

    @Override
    public final void inflate2() {
        View inflate = this.rootView;
        // Inflates only on the first call and binds all five rows to the same root, which is then
        // reused.
        if (inflate == null) {
            inflate = LayoutInflater.from(getContext()).inflate(2131624825, this);
            this.fieldRow.bindViews(inflate);
            this.timingRow.bindViews(inflate);
            this.errorRow.bindViews(inflate);
            this.indexRow.bindViews(inflate);
            this.neighborRow.bindViews(inflate);
            this.rootView = inflate;
        }
        // The overlay starts hidden, so isShowing stays false until something makes the root
        // visible.
        CommonUtils.setVisibleOrGone(inflate, false);
        ChildParams diScope = this.host;
        if (diScope != null) {
            WatchVmCommandSet watchVmCommandSet = new WatchVmCommandSet(this, 13, null);
            // The host is cast to View; a lookup that finds nothing skips the margin change and
            // the layout listener.
            View viewById = ((View) diScope).findViewById(2131429450);
            if (viewById != null) {
                if (viewById.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    int dimensionPixelSize = getResources().getDimensionPixelSize(2131168840);
                    MarginDecoration2 marginDecoration2 = new MarginDecoration2(dimensionPixelSize, 2);
                    // Applies the dimension through MarginDecoration2 only when the target view
                    // has margin layout params.
                    CommonUtils3.updateLayoutParamsIfPresent(viewById, marginDecoration2, ViewGroup.MarginLayoutParams.class);
                }
                viewById.addOnLayoutChangeListener(watchVmCommandSet);
            }
        }
        Presenter dispatcher = this.presenter;
        // Drops any event subscription if inflation happens while detached; onAttachedToWindow
        // subscribes again.
        if (!isAttachedToWindow()) {
            unsubscribe();
        }
        dispatcher.onHostBound();
    }

    public final boolean isShowing() {
        // 0 is View.VISIBLE; a view that was never inflated counts as not showing.
        return this.rootView != null && this.rootView.getVisibility() == 0;
    }

    @Override
    public final void onCommand(CaptionAction action) {
        // A null action throws here instead of matching no branch.
        action.getClass();
        if (action instanceof EndpointResponseFlagAlt) {
            boolean flag = ((EndpointResponseFlagAlt) action).flag;
            if (this.source != null) {
                // Takes both timing marks as the load begins, for showTiming to consume.
                this.bindStartMillis = this.source.nowMillis();
                this.attachMillis = this.source.elapsedMillis();
                ReelEntry currentReel = (ReelEntry) CollectionsKt.firstOrNull(this.source.config.getCurrentReelOptional());
                // INLINE wins whenever the current reel is an inline default; otherwise the flag
                // picks PREF over NET.
                this.sourceLabel = (currentReel == null || !currentReel.inlineDefault) ? flag ? "PREF" : "NET" : "INLINE";
            } else {
                this.sourceLabel = flag ? "PREF" : "NET";
            }
        } else if (action instanceof WrappedEndpointAlt) {
            // Each remaining command is wrapped with this view and itself and sent through
            // postToMain, so it runs on the main thread or the session's executor.
            postToMain(new DispatchingRunnable(this, action, 14));
        } else if (action instanceof WrappedEndpoint) {
            postToMain(new DispatchingRunnable(this, action, 15));
        } else if (action instanceof PrefetchResponse) {
            postToMain(new DispatchingRunnable(this, action, 16));
        } else if (action instanceof EndpointResponse) {
            postToMain(new DispatchingRunnable(this, action, 17));
        } else if (action instanceof CommandError) {
            postToMain(new DispatchingRunnable(this, action, 18));
        }
    }

    public final void setSource(PlaybackSession playbackSession) {
        // Setting an equal session does nothing, which avoids resubscribing.
        if (!Objects.equals(this.source, playbackSession)) {
            unsubscribe();
            this.source = playbackSession;
            if (playbackSession != null) {
                // The new session gets this view as its active action whether or not the view is
                // attached.
                playbackSession.setActiveAction(this);
                // Subscribes only while attached or visible; otherwise onAttachedToWindow
                // subscribes later.
                if (isAttachedToWindow() || isShowing()) {
                    subscribe();
                }
                refreshDebugRows();
            }
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribe();
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Unsubscribes before the superclass detach runs, so events do not arrive after the view
        // leaves the window.
        unsubscribe();
        super.onDetachedFromWindow();
    }
}
