/*
 * Drives an ad overlay inside a reel page. applyEntityFlags decides from the entity whether the
 * overlay is on and dismissible, createView inflates it only when it is on, and the lifecycle
 * callbacks attach and detach its subscriptions. While the page is resumed, page events and
 * padding changes from the fragment and the layout controller feed back into this presenter;
 * onDestroy tears everything down through reset. Visibility is recomputed from the override,
 * interaction and suppressed flags, and margins are cached in pendingMargin so that a value set
 * before inflation is applied once createView runs. applyEntityFlags has to run before createView
 * and onResume for either to act, since both do nothing while adEnabled is false.
 */
package unnamed;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class AdOverlayPresenter implements DefaultLifecycleObserver {
    public final DocumentHost host;
    private final ReelFragmentState reelFragment;
    public final AutoOfflineController flags;
    private final ReelPlayerLayoutController transitionHelper;
    private final ImageHolder eventSource;
    public ViewGroup container;
    private ViewGroup marginTarget;
    /**
     * Last margin requested, also the duplicate check in setMargin; createView replays it when it
     * was set before the views existed, and null means none is cached.
     */
    private Integer pendingMargin;
    /**
     * Stays null until setOverrideVisible is first called; updateVisibility treats null as false.
     */
    private Boolean overrideVisible;
    private boolean interactionActive;
    /**
     * Holds the page-event and padding subscriptions made in onResume; it is replaced on each
     * resume and nulled on pause and destroy.
     */
    private Disposable subscription;
    /**
     * Cleared by reset; pendingDisposables below holds the event-source subscription from onCreate
     * and is cleared in onDestroy only under the auto flag.
     */
    public final SubscriptionList disposables;
    private final SubscriptionList pendingDisposables;
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView recyclerView;
    /**
     * When the auto flag is on, a true value forces the margin target to GONE; onDestroy sets it
     * back to false.
     */
    public boolean suppressed;
    public String adId;
    public boolean adEnabled;
    public boolean dismissible;

    public AdOverlayPresenter(DocumentHost host, ReelFragmentState reelFragment, AutoOfflineController flags, ReelPlayerLayoutController transitionHelper, ImageHolder eventSource) {
        // The getClass calls act as null checks, so a null argument throws NullPointerException
        // here; host is not checked.
        reelFragment.getClass();
        flags.getClass();
        transitionHelper.getClass();
        eventSource.getClass();
        this.host = host;
        this.reelFragment = reelFragment;
        this.flags = flags;
        this.transitionHelper = transitionHelper;
        this.eventSource = eventSource;
        this.disposables = new SubscriptionList(0);
        this.pendingDisposables = new SubscriptionList(0);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // The event source is subscribed only under the auto flag, with errors sent to the rethrow
        // action; onDestroy clears this list under the same flag.
        if (this.flags.isAutoEnabled()) {
            SubscriptionList subscriptionList = this.pendingDisposables;
            subscriptionList.add(((Observable) this.eventSource.value).subscribe(new DispatchingConsumer3(new CallbackAction((Object) this, 3, (short[]) null), 9), new DispatchingConsumer3(RethrowErrorsAction.INSTANCE, 10)));
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        if (this.adEnabled) {
            // Any earlier subscription is disposed first, so repeated resumes never leave two live
            // sets of listeners.
            Disposable subscription2 = this.subscription;
            if (subscription2 != null) {
                subscription2.dispose();
            }
            ReelFragmentState reelFragmentState = this.reelFragment;
            Disposable[] subscriptions = new Disposable[2];
            subscriptions[0] = reelFragmentState.pageEvents.subscribe(new DispatchingConsumer3(new ActionDispatcher3(this, 3), 4), new DispatchingConsumer3(RethrowErrorsAction2.INSTANCE, 5));
            subscriptions[1] = this.transitionHelper.paddingState.observe(new DispatchingConsumer3(new CallbackAction((Object) this, 5, (boolean[]) null), 6), new DispatchingConsumer3(RethrowErrorsAction3.INSTANCE, 7));
            // Both subscriptions are wrapped in one list, so a single dispose in onPause or
            // onDestroy ends them together.
            this.subscription = new SubscriptionList(subscriptions);
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        if (this.adEnabled) {
            Disposable subscription2 = this.subscription;
            if (subscription2 != null) {
                subscription2.dispose();
            }
            this.subscription = null;
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Unlike onPause, this runs whatever adEnabled is, so subscriptions from an earlier resume
        // are released even if adEnabled has since turned false.
        Disposable subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.dispose();
        }
        this.subscription = null;
        if (this.flags.isAutoEnabled()) {
            this.pendingDisposables.clear();
            this.suppressed = false;
        }
        // The listener is removed from the same RecyclerView it was added to in createView; both
        // references are then dropped so a later createView can add a fresh one.
        RecyclerView.OnScrollListener recyclerViewScrollListener = this.scrollListener;
        if (recyclerViewScrollListener != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.removeOnScrollListener(recyclerViewScrollListener);
            }
        }
        this.scrollListener = null;
        this.recyclerView = null;
        // reset has to run before container is nulled, because it checks container to decide
        // whether to reset the host and empty the views.
        reset();
        this.container = null;
        this.marginTarget = null;
    }

    /**
     * Returns the inflated overlay root, or null when adEnabled is false; in that case both view
     * references are cleared, so updateVisibility and setMargin touch no views. inflater and
     * recyclerView must be non-null.
     */
    public final View createView(LayoutInflater inflater, ViewGroup container, RecyclerView recyclerView) {
        View viewInflate;
        inflater.getClass();
        recyclerView.getClass();
        if (this.adEnabled) {
            viewInflate = inflater.inflate(2131624813, container, false);
            this.container = (ViewGroup) viewInflate.findViewById(2131429955);
            this.marginTarget = (ViewGroup) viewInflate.findViewById(2131429956);
            updateVisibility();
            Integer num = this.pendingMargin;
            if (num != null) {
                int iIntValue = num.intValue();
                // pendingMargin is cleared first because setMargin returns early for a value equal
                // to the cached one; without this step the replayed margin would never reach the
                // new view.
                this.pendingMargin = null;
                setMargin(iIntValue);
            }
            this.recyclerView = recyclerView;
            // The fade listener is added at most once per view lifetime, while scrollListener is
            // null, and only when the overlay is dismissible and the video flag is on.
            if (this.dismissible && this.scrollListener == null && this.flags.isVideoEnabled() && this.dismissible) {
                ReelScrollFadeListener reelScrollFadeListener = new ReelScrollFadeListener(this);
                this.scrollListener = reelScrollFadeListener;
                RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.addOnScrollListener(reelScrollFadeListener);
                }
            }
        } else {
            viewInflate = null;
            this.container = null;
            this.marginTarget = null;
        }
        return viewInflate;
    }

    /**
     * Clears the overlay subscriptions and the ad id, resets the host and, under the video flag,
     * empties the container (both only while a container exists), then zeroes the margin and the
     * interaction state.
     */
    public final void reset() {
        this.disposables.clear();
        this.adId = null;
        if (this.container != null) {
            this.host.reset();
            if (this.flags.isVideoEnabled()) {
                ViewGroup viewGroup = this.container;
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
            }
        }
        // Nulling the cache makes setMargin(0) push 0 to the margin target even when 0 was already
        // cached.
        this.pendingMargin = null;
        setMargin(0);
        setInteractionActive(false);
    }

    // The overlay is enabled only when the entity carries overlay info (bit 0x80) that enables it.
    public final void applyEntityFlags(ReelEntity entity) {
        int i = entity.bitField0 & 128;
        boolean z = false;
        if (i != 0) {
            OverlayConfig overlayConfig = entity.overlayInfo;
            if ((overlayConfig == null ? OverlayConfig.DEFAULT_INSTANCE : overlayConfig).enabled) {
                z = true;
            }
        }
        this.adEnabled = z;
        // dismissible is read whatever the bit says; a null overlayInfo falls back to the default
        // instance in both reads.
        OverlayConfig overlayConfig = entity.overlayInfo;
        this.dismissible = (overlayConfig == null ? OverlayConfig.DEFAULT_INSTANCE : overlayConfig).dismissibleFlag;
    }

    /**
     * Visibility is recomputed only on a real change.
     */
    public final void setInteractionActive(boolean z) {
        if (this.interactionActive != z) {
            this.interactionActive = z;
            updateVisibility();
        }
    }

    public final void setOverrideVisible(boolean z) {
        Boolean boolValueOf = Boolean.valueOf(z);
        // areEqual handles the initial null, so the first call always stores the value and
        // updates.
        if (Intrinsics.areEqual(this.overrideVisible, boolValueOf)) {
            return;
        }
        this.overrideVisible = boolValueOf;
        updateVisibility();
    }

    /**
     * Sets the margin target to GONE (8) when hidden or VISIBLE (0) otherwise; it does nothing
     * before createView has set container.
     */
    public final void updateVisibility() {
        if (this.container != null) {
            Boolean bool = this.overrideVisible;
            boolean zBooleanValue = bool != null ? bool.booleanValue() : false;
            AutoOfflineController autoOfflineController = this.flags;
            // Hidden when the auto flag is on and suppressed is set, or when the override is true
            // and either the offline-only flag is off or an interaction is active. Example:
            // override true, offline-only on and no interaction gives shown; the same with an
            // interaction gives hidden.
            boolean hide = (autoOfflineController.isAutoEnabled() && this.suppressed) || (zBooleanValue && (!autoOfflineController.isOfflineOnly() || this.interactionActive));
            ViewGroup viewGroup = this.marginTarget;
            if (viewGroup != null) {
                viewGroup.setVisibility(hide ? 8 : 0);
            }
        }
    }

    /**
     * The margin is cached even with no view, so createView can replay it; a repeat of the cached
     * value returns early.
     */
    public final void setMargin(int margin) {
        Integer num = this.pendingMargin;
        if (num != null && num.intValue() == margin) {
            return;
        }
        this.pendingMargin = Integer.valueOf(margin);
        ViewGroup viewGroup = this.marginTarget;
        if (viewGroup != null) {
            // The margin goes through the target's MarginLayoutParams via a MarginDecoration built
            // from the margin and 0.
            CommonUtils3.updateLayoutParamsIfPresent(viewGroup, new MarginDecoration(margin, 0), ViewGroup.MarginLayoutParams.class);
        }
    }
}
