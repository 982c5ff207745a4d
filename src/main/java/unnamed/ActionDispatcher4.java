/*
 * Sends each value from an RxJava stream to one of twenty handlers, chosen by the case number
 * fixed at construction, so one Consumer class can serve many unrelated subscriptions. Each case
 * casts the shared target to the type it expects and casts the incoming value to its event type; a
 * wrong pairing fails with ClassCastException when accept runs. Cases 3, 4 and 7 to 10 reach a
 * loop, shuffle or playback-rate action through a RatingEventHandler's owner field, while the
 * other cases act on controllers and presenters directly. Any case number not listed falls to the
 * default branch, which starts an asynchronous entity load.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.MetadataKey;

import kotlin.jvm.functions.Function1;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.functions.Consumer;
import java.util.Optional;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import androidx.core.view.WindowInsetsCompat;

public final class ActionDispatcher4 implements Consumer {
    // Selects which of the handlers below this instance runs.
    private final int caseId;
    /**
     * Receiver for the chosen case, and its type depends on caseId: a Function1 for cases 0 to 2,
     * a RatingEventHandler for 3, 4 and 7 to 10, and a MediaButtonController for 5 and 6.
     */
    public final Object target;

    /**
     * Nothing here checks that target suits caseId; a mismatch shows up only at the cast inside
     * accept.
     */
    public ActionDispatcher4(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Nothing follows the switch, so a case ending in break behaves the same as one ending in
        // return.
        switch (caseId) {
            // Cases 0 to 2 all pass the value to the wrapped Kotlin function and drop its result.
            case 0:
                {
                    ((Function1) this.target).invoke(o);
                    break;
                }
            case 1:
                {
                    ((Function1) this.target).invoke(o);
                    break;
                }
            case 2:
                {
                    ((Function1) this.target).invoke(o);
                    break;
                }
            case 3:
                {
                    // The event is cast only to check its type. A reset turns the loop action off
                    // and clears its state subscription so that case 4 can subscribe again, then
                    // asks the callback to redraw.
                    PlayerResetEvent resetEvent = (PlayerResetEvent) o;
                    LoopModeAction loopModeAction = (LoopModeAction) ((RatingEventHandler) this.target).owner;
                    loopModeAction.active = false;
                    loopModeAction.subscriptions.clear();
                    loopModeAction.notifyChanged();
                    break;
                }
            case 4:
                // Only a stage at or past VIDEO_WATCH_LOADED counts. The active flag stops later
                // stages from adding a second subscription until a reset in case 3 clears it.
                if (((SequencerStageEvent) o).stage.isAtLeast(VideoLoadState.VIDEO_WATCH_LOADED)) {
                    Object owner;
                    // The owner is also handed to SwitchingConsumer4 as case 12, which receives
                    // the loop controller's state on the action's scheduler; errors go to
                    // FailureConsumer case 19.
                    Object heldOwner = owner = ((RatingEventHandler) this.target).owner;
                    LoopModeAction loopModeAction = (LoopModeAction) owner;
                    if (!loopModeAction.active) {
                        loopModeAction.active = true;
                        loopModeAction.subscriptions.e(((LoopModeController) loopModeAction.loopControllerProvider.get()).getCurrentState().M(loopModeAction.scheduler).an(new SwitchingConsumer4(heldOwner, 12), new FailureConsumer(19)));
                        loopModeAction.notifyChanged();
                    }
                }
                break;
            case 5:
                {
                    // The placement is reapplied only when the string differs from the stored one;
                    // TextUtils.equals treats two nulls as equal, so a repeated value does no
                    // work.
                    String placement = (String) o;
                    MetadataKey tag = LogTags.TAG;
                    MediaButtonController controller = (MediaButtonController) this.target;
                    if (!TextUtils.equals(controller.placement, placement)) {
                        controller.placement = placement;
                        controller.applyPlacement(placement, controller.playbackRateEnabled);
                    }
                    break;
                }
            case 6:
                {
                    // Unlike case 5, this reapplies even when the flag is unchanged, and it reuses
                    // the stored placement.
                    boolean booleanValue = (Boolean) o;
                    MetadataKey tag = LogTags.TAG;
                    MediaButtonController controller = (MediaButtonController) this.target;
                    controller.playbackRateEnabled = booleanValue;
                    controller.applyPlacement(controller.placement, booleanValue);
                    return;
                }
            case 7:
                {
                    // The converted rate array replaces the old one, and refresh lets the action
                    // update its state from the new list.
                    arkr[] rates = RateChanged.toRates(((PlaybackRatesEvent) o).getRateData());
                    PlaybackRateAction rateAction = (PlaybackRateAction) ((RatingEventHandler) this.target).owner;
                    rateAction.rates = rates;
                    rateAction.refresh();
                    return;
                }
            case 8:
                {
                    YouTubePlayerStateEvent stateEvent = (YouTubePlayerStateEvent) o;
                    Object handler;
                    Object heldHandler = handler = this.target;
                    PlaybackRateAction rateAction = (PlaybackRateAction) ((RatingEventHandler) handler).owner;
                    // A pending speed is applied only when the action is ready and some rate,
                    // mapped by CaseFunction8 and tested by FilterPredicate2, matches. Once both
                    // conditions hold, the pending value is cleared whether or not it was applied,
                    // so each pending speed is tried only once.
                    if (rateAction.pendingSpeed.isPresent() && rateAction.isReady()) {
                        if (java.util.Arrays.stream(rateAction.rates).map(new CaseFunction8(18)).anyMatch(new FilterPredicate2(heldHandler, 8))) {
                            ((PlaybackService) rateAction.playerProvider.get()).setPlaybackSpeed((Float) rateAction.pendingSpeed.get());
                        }
                        rateAction.pendingSpeed = Optional.empty();
                    }
                    // Refresh runs on every state event, even when no speed is pending.
                    rateAction.refresh();
                    return;
                }
            case 9:
                {
                    // Same as case 3, but for the shuffle action and its subscriptions.
                    PlayerResetEvent resetEvent = (PlayerResetEvent) o;
                    ShuffleAction shuffleAction = (ShuffleAction) ((RatingEventHandler) this.target).owner;
                    shuffleAction.active = false;
                    shuffleAction.subscriptions.b();
                    shuffleAction.notifyChanged();
                    return;
                }
            case 10:
                // Same as case 4, but it subscribes to the shuffle controller's queue observable
                // and uses SwitchingConsumer4 case 13 with FailureConsumer case 20.
                if (((SequencerStageEvent) o).stage.isAtLeast(VideoLoadState.VIDEO_WATCH_LOADED)) {
                    Object owner;
                    Object heldOwner = owner = ((RatingEventHandler) this.target).owner;
                    ShuffleAction shuffleAction = (ShuffleAction) owner;
                    if (!shuffleAction.active) {
                        shuffleAction.active = true;
                        shuffleAction.subscriptions.e(((ShuffleModeController) shuffleAction.controllerProvider.get()).getQueueObservable().M(shuffleAction.scheduler).an(new SwitchingConsumer4(heldOwner, 13), new FailureConsumer(20)));
                        shuffleAction.notifyChanged();
                        return;
                    }
                }
                break;
            case 11:
                {
                    // Cases 11 to 13 forward to the nav bar controller. Cases 12 and 13 ignore
                    // their event or insets and only recompute visibility.
                    boolean booleanValue = (Boolean) o;
                    ((WazeNavBarController) this.target).setVisible(booleanValue);
                    return;
                }
            case 12:
                {
                    NavigationStateEvent stateEvent = (NavigationStateEvent) o;
                    ((WazeNavBarController) this.target).updateVisibility();
                    return;
                }
            case 13:
                {
                    WindowInsetsCompat insets = (WindowInsetsCompat) o;
                    ((WazeNavBarController) this.target).updateVisibility();
                    return;
                }
            case 14:
                {
                    // The bottom padding comes from the controller's layout metrics, not from the
                    // insets passed in. When there is no tab layout, nothing happens.
                    WindowInsetsCompat insets = (WindowInsetsCompat) o;
                    PivotBarController controller = (PivotBarController) this.target;
                    TabLayout tabLayout = controller.tabLayout;
                    if (tabLayout != null) {
                        tabLayout.setPadding(0, 0, 0, controller.layoutMetrics.getBottomInset());
                        controller.refreshLayout();
                        return;
                    }
                    break;
                }
            case 15:
                {
                    // An absent result clears the badge: both badge views are set to GONE (8), and
                    // the icon goes back to the plain content description.
                    com.google.common.base.Optional result = (com.google.common.base.Optional) o;
                    boolean present = result.isPresent();
                    Object presenterObject = this.target;
                    if (!present) {
                        NavigationBarButtonPresenter presenter = (NavigationBarButtonPresenter) presenterObject;
                        View badgeDot = presenter.badgeDot;
                        if (badgeDot != null) {
                            badgeDot.setVisibility(8);
                        }
                        TextView badgeCount = presenter.badgeCount;
                        if (badgeCount != null) {
                            badgeCount.setVisibility(8);
                        }
                        AppCompatImageView iconView = presenter.iconView;
                        if (iconView != null) {
                            iconView.setContentDescription(presenter.contentDescription);
                            return;
                        }
                        break;
                    }
                    // When a count is present, the dot stays hidden and only the number badge can
                    // show; it is VISIBLE (0) only for counts above zero.
                    Long unreadCount = ((UnreadCountEntity) result.get()).getUnreadCount();
                    int visibility = unreadCount.longValue() > 0L ? 0 : 8;
                    NavigationBarButtonPresenter presenter = (NavigationBarButtonPresenter) presenterObject;
                    View badgeDot = presenter.badgeDot;
                    if (badgeDot != null) {
                        badgeDot.setVisibility(8);
                    }
                    TextView badgeCount = presenter.badgeCount;
                    if (badgeCount != null) {
                        badgeCount.setVisibility(visibility);
                        // Counts above 9 are capped in the text. For example, 3 shows "3" and 12
                        // shows "9+". The default locale formats the digits.
                        presenter.badgeCount.setText(unreadCount.longValue() <= 9L
                                ? String.format(Locale.getDefault(), "%d", unreadCount)
                                : String.format(Locale.getDefault(), "%d+", Integer.valueOf(9)));
                    }
                    if (presenter.iconView != null) {
                        // For counts from 1 to 9 the description uses a plural string of the
                        // count, and above 9 a fixed string with 9. It is joined with the base
                        // description when that is non-empty, or used alone otherwise. A count of
                        // zero or less restores the base description.
                        if (unreadCount > 0L) {
                            String quantityString;
                            if (unreadCount <= 9L) {
                                quantityString = presenter.context.getResources()
                                        .getQuantityString(2131886155, unreadCount.intValue(), unreadCount);
                            } else {
                                quantityString = presenter.context.getResources().getString(2132019920, Integer.valueOf(9));
                            }
                            presenter.iconView.setContentDescription(!TextUtils.isEmpty(presenter.contentDescription)
                                    ? presenter.context.getResources().getString(2132018608, presenter.contentDescription, quantityString)
                                    : quantityString);
                            return;
                        }
                        presenter.iconView.setContentDescription(presenter.contentDescription);
                        return;
                    }
                    break;
                }
            case 16:
                {
                    NotificationSettingsPresenter presenter = (NotificationSettingsPresenter) this.target;
                    ExperimentFlags flags = presenter.flags;
                    Boolean enabled = (Boolean) o;
                    // Unless the experiment flag check returns true, the switch is set to the
                    // opposite of the emitted value.
                    if (!flags.getBooleanFlagSafe(67, 45860615L, false)) {
                        presenter.settingSwitch.setChecked(!enabled);
                    }
                    // An enabled value shows a pending prompt at most once and clears the pending
                    // mark; a disabled value refreshes the presenter instead.
                    if (enabled) {
                        if (presenter.promptPending) {
                            presenter.prompt.show();
                            presenter.promptPending = false;
                            return;
                        }
                        break;
                    }
                    presenter.refresh();
                    return;
                }
            case 17:
                {
                    boolean booleanValue = (Boolean) o;
                    ((StatusBarController2) this.target).updateStatusBar(booleanValue);
                    return;
                }
            case 18:
                {
                    boolean booleanValue = (Boolean) o;
                    ((AutoOfflineToggleController) this.target).refreshAutoOffline(booleanValue);
                    return;
                }
            case 19:
                {
                    boolean booleanValue = (Boolean) o;
                    Object controllerObject = this.target;
                    // When auto offline turns off, a PlaylistRemovedCommand with an empty optional
                    // is dispatched first. In both branches the controller then refreshes from the
                    // stored setting, not from the emitted value.
                    if (!booleanValue) {
                        CommandDispatcher dispatcher = ((AutoOfflineToggleController) controllerObject).commandDispatcher;
                        Optional optional = Optional.empty();
                        dispatcher.dispatch(new PlaylistRemovedCommand(optional, "PPSDST"));
                    }
                    AutoOfflineToggleController controller = (AutoOfflineToggleController) controllerObject;
                    controller.refreshAutoOffline(controller.settings.isAutoOfflineEnabled());
                    return;
                }
            // Reached by any case number not listed above, including negatives. The value is
            // treated as a list, each element is mapped by SwitchedFunction case 4 into an
            // immutable list, and the entity provider is asked to load it.
            default:
                {
                    List list = (List) o;
                    Object managerObject;
                    Object heldManager = managerObject = this.target;
                    DownloadManager2 downloadManager = (DownloadManager2) managerObject;
                    ListenableFuture future = ((EntityProvider) downloadManager.entityProvider.get())
                            .loadEntities((List) list.stream().map(new SwitchedFunction(4)).collect(ImmutableList.toImmutableList()));
                    TaskStep step = new TaskStep(heldManager, future, 6);
                    long startTime = RunnableWrapper.DELAY;
                    Clock2 traceContext = ClockFactory.create(false);
                    ScheduledFunction tracedStep = new ScheduledFunction(traceContext, step, 1);
                    Executor executor = downloadManager.executor;
                    // The load result feeds TaskStep case 6, wrapped in a ScheduledFunction with a
                    // ClockFactory context, and runs on the download manager's executor.
                    ListenableFuture chained = Futures.transformAsync(future, tracedStep, executor);
                    ErrorHandler errorHandler = new ErrorHandler(0);
                    Executor callbackExecutor = FutureCallbacks.defaultExecutor;
                    Executor directExecutor = MoreExecutors.directExecutor();
                    Callback10 defaultHandler = FutureCallbacks.defaultCallback;
                    // Completion is watched by a callback built from the default callback and an
                    // ErrorHandler, wrapped with its own clock context.
                    TaskCallback callback = new TaskCallback(defaultHandler, null, errorHandler);
                    TraceHolder traceHolder = TraceSlot.HOLDER;
                    TraceSlot primarySlot = traceHolder.primary;
                    TraceSlot secondarySlot = traceHolder.secondary;
                    Clock2 callbackContext = ClockFactory.create(false);
                    agdi tracedCallback = new agdi(callbackContext, callback, 0);
                    // The callback is attached on the direct executor, and no future is kept or
                    // returned, so accept starts the work without waiting for it.
                    Futures.addCallback(chained, tracedCallback, directExecutor);
                    return;
                }
        }
    }
}
