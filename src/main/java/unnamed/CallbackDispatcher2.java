/*
 * Routes one RxJava Consumer callback to one of many handlers, chosen by the case id given at
 * construction. Each case casts the stored target and the incoming value to the types it expects.
 * Callers pair a target with an id, so one class serves as an error handler, a boolean toggle
 * listener, a connectivity, account-state and load-state listener, and an event logger. Cases
 * share nothing but the target, and a target or value of the wrong type fails with a
 * ClassCastException when accept runs.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.support.v7.widget.RecyclerView;

import java.util.Optional;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CallbackDispatcher2 implements Consumer {
    /**
     * Fixed for the life of the instance; it picks the branch that accept runs.
     */
    private final int caseId;
    /**
     * The object the chosen case acts on, so the creator must pass a target whose type matches the
     * id.
     */
    public final Object target;

    public CallbackDispatcher2(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg1) {
        switch (this.caseId) {
            // Any id not matched below, including negative ones, lands here and calls the target
            // as a Kotlin function with the value, just as case 19 does.
            default: {
                ((Function1)this.target).invoke(arg1);
                break;
            }
            case 19: {
                ((Function1)this.target).invoke(arg1);
                break;
            }
            // Error path for resolving an entity command, so the value must be a Throwable.
            case 18: {
                final Throwable t = (Throwable)arg1;
                String messagePart;
                // A throwable with no message gets a fixed fallback text, so the log, the error
                // report and the snackbar never receive null.
                if (t.getMessage() == null) {
                    messagePart = "ExecuteEntityCommand error";
                }
                else {
                    messagePart = t.getMessage();
                }
                // The same text goes to the warning log with the throwable attached and is then
                // reported at ERROR severity, all before the user is shown anything.
                SharedHelpers.logErrorWithCause(ExecuteEntityCommandResolver.LOGGER.atWarning(), "%s", messagePart, "com/google/android/apps/youtube/music/command/ExecuteEntityCommandResolver", "resolve", 'Q', "ExecuteEntityCommandResolver.java", t);
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.music, messagePart, t);
                // Builds a snackbar whose text is a string resource read from the resolver's
                // context, and hands it to the resolver's notifier.
                final SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
                ((SnackbarBuilderImpl)builder).setTextValue(((ExecuteEntityCommandResolver)this.target).context.getText(2132018762));
                final SnackbarModel model = builder.build5();
                ((ExecuteEntityCommandResolver)this.target).notifier.show(model);
                break;
            }
            case 17: {
                // The flag is stored on the treatment first, so when updateState runs the field
                // already matches its argument.
                final boolean enabled3 = (boolean)arg1;
                final BaseAppBarTreatment baseAppBarTreatment = (BaseAppBarTreatment)this.target;
                baseAppBarTreatment.enabled = enabled3;
                baseAppBarTreatment.updateState(enabled3);
                break;
            }
            case 16: {
                final TopLevelBrowseFragment topLevelBrowseFragment = (TopLevelBrowseFragment)this.target;
                // The subscription state also decides whether the back-pressed callback is active:
                // true enables it and false disables it.
                final boolean booleanValue = (boolean)arg1;
                topLevelBrowseFragment.isSubscribed = booleanValue;
                topLevelBrowseFragment.backPressedCallback.setEnabled(booleanValue);
                break;
            }
            // Connectivity handler that refreshes content and rebuilds the banner for the new
            // state.
            case 15: {
                final Object target = this.target;
                final ConnectivityState state = (ConnectivityState)arg1;
                final BrowseListFragment fragment = (BrowseListFragment)target;
                // Here content is updated with true before the banner is recreated; case 14 passes
                // false at the matching step.
                fragment.updateContent(true);
                fragment.banner = fragment.createBanner(state);
                final Optional banner = fragment.banner;
                // Only this action's target is read, so a banner returned by createBanner is
                // attached to this same fragment.
                final ActionDispatcher4 attachAction = new ActionDispatcher4(target, 16);
                if (true == banner.isPresent()) {
                    final Object value = banner.get();
                    final Object actionTarget = attachAction.target;
                    ((ConnectivityBanner)value).attach((BrowseListFragment)actionTarget);
                }
                // The options menu is invalidated only while the fragment has an activity; a
                // detached fragment skips that step.
                final BaseActivity activity = ((BaseFragment)target).getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                    return;
                }
                break;
            }
            // Second connectivity handler: records the state, detaches any current banner, sets
            // item animation, then registers a connectivity listener bound to this state.
            case 14: {
                final Object target = this.target;
                final ConnectivityState state = (ConnectivityState)arg1;
                final BrowseListFragment fragment = (BrowseListFragment)target;
                fragment.connectivityState = state;
                final Optional banner = fragment.banner;
                if (true == banner.isPresent()) {
                    ((ConnectivityBanner)banner.get()).detach();
                }
                // Cleared right after the detach, so the fragment no longer counts a banner as
                // attached.
                fragment.bannerAttached = false;
                final RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView != null && recyclerView.getItemAnimator() != null) {
                    // Item changes are only animated while not online
                    final int online = !fragment.connectivityState.equals(ConnectivityState.ONLINE) && !fragment.connectivityState.equals(ConnectivityState.UNKNOWN) ? 0 : 1;
                    fragment.recyclerView.E.h = 1 != online ? 125L : 0L;
                }
                fragment.updateContent(false);
                // Without a network status source, no listener is registered and the case ends
                // here.
                if (fragment.networkStatus.isPresent()) {
                    final ConnectivityMonitor monitor = ((NetworkStatusSource)fragment.networkStatus.get()).monitor;
                    final ConnectivityListener listener = fragment.connectivityListener;
                    // The old listener is removed before the new one is added, so the monitor
                    // never holds listeners for past states.
                    if (listener != null) {
                        monitor.removeListener(listener);
                    }
                    fragment.connectivityListener = new BrowseConnectivityListener(fragment, state);
                    monitor.addListener(fragment.connectivityListener);
                    return;
                }
                break;
            }
            case 13: {
                ((BrowseListFragment)this.target).refreshContent();
                return;
            }
            case 12: {
                final Object target = this.target;
                // Reloads only while the fragment is resumed; otherwise nothing happens, and the
                // back callback keeps its current setting.
                if (((BaseFragment)target).isResumed()) {
                    ((BaseBrowseFragment)target).reload(true, 1);
                    ((BrowseListFragment)target).backCallback.setEnabled(false);
                    return;
                }
                break;
            }
            case 11: {
                final BrowseContent content = ((BrowseResult)arg1).content;
                ((BrowseListFragment)this.target).content = content;
                return;
            }
            // Account-state listener that compares the ids of the previous and the new state; on
            // the first call there is no previous state, so the state is only recorded.
            case 10: {
                final AccountState state = (AccountState)arg1;
                final Object target = this.target;
                final BrowseDataLoader dataLoader = (BrowseDataLoader)target;
                final AccountState previous = dataLoader.lastState;
                if (previous != null) {
                    final Set previousIds = BrowseDataLoader.collectIds(previous);
                    final Set currentIds = BrowseDataLoader.collectIds(state);
                    // added stays true only when the new state holds an id the old one lacked, and
                    // such a change invalidates the fragment's content.
                    boolean added = true;
                    if (!previousIds.containsAll(currentIds)) {
                        dataLoader.fragment.invalidateContent();
                    }
                    else {
                        added = false;
                    }
                    // Example: previous {a, b} and current {b, c}. c is new, so content is
                    // invalidated; a is gone, so a pending request for a gets a RemovalEvent, the
                    // loader resets, a fresh browse request loads and the listener is notified
                    // once.
                    if (!currentIds.containsAll(previousIds)) {
                        // Cancel pending requests for ids that are gone
                        final Iterator iterator = ((SetDifference)SetOps.difference(previousIds, currentIds)).iterator();
                        while (iterator.hasNext()) {
                            final String id = (String)iterator.next();
                            final Map pendingRequests = dataLoader.pendingRequests;
                            if (pendingRequests.containsKey(id)) {
                                final EventDispatcher eventDispatcher = dataLoader.eventDispatcher;
                                final Object request = pendingRequests.get(id);
                                eventDispatcher.post(new RemovalEvent(request));
                            }
                        }
                        dataLoader.resetState();
                        // The new load future replaces the one stored on the loader, and its
                        // result is routed through callbacks bound to the fragment.
                        dataLoader.loadFuture = dataLoader.requestLoader.load(Requests.browseRequest());
                        FutureCallbacks.addCallback(dataLoader.fragment, dataLoader.loadFuture, new LoadCallback(0), new LoadErrorCallback(target, 4));
                        dataLoader.listener.onChanged();
                    }
                    else if (added) {
                        dataLoader.listener.onChanged();
                    }
                }
                // Stored on every path, so the next call compares against this state.
                dataLoader.lastState = state;
                return;
            }
            case 9: {
                ((BaseBrowseFragment)this.target).reload(false, 1);
                return;
            }
            case 8: {
                // A false value skips the fetch, and so does a loader whose fragment is null.
                if ((Boolean)arg1) {
                    final Object target = this.target;
                    final BrowseDataLoader dataLoader = (BrowseDataLoader)target;
                    final BrowseListFragment fragment = dataLoader.fragment;
                    if (fragment != null) {
                        FutureCallbacks.addCallback(fragment, dataLoader.dataSource.fetch(), new LoadCallback(2), new LoadErrorCallback(target, 3));
                    }
                }
                break;
            }
            case 7: {
                final boolean visible = (Boolean)arg1;
                ((BaseBrowseFragment)this.target).onVisibilityChanged(visible);
                break;
            }
            case 6: {
                final ConnectionType connectionType = (ConnectionType)arg1;
                ((ConnectionController)this.target).onConnectionTypeChanged(connectionType);
                break;
            }
            case 5: {
                final boolean enabled = (Boolean)arg1;
                ((ConnectionController)this.target).setEnabled(enabled);
                break;
            }
            case 4: {
                ((ConnectionController)this.target).onEvent();
                break;
            }
            // Logs the new connection type as a protobuf message on the target event logger.
            case 3: {
                final ConnectionType connectionType = (ConnectionType)arg1;
                final GeneratedMessageLite.Builder messageBuilder = ConnectionTypeMessage.DEFAULT_INSTANCE.newBuilderForType();
                final int protoValue = ConnectionTypeConverter.toProtoValue(connectionType);
                // Follows the protobuf-lite builder pattern: copyOnWrite is called before the
                // builder's instance is read and written.
                BuilderAccess.copyOnWrite(messageBuilder);
                final ConnectionTypeMessage instance = (ConnectionTypeMessage)BuilderAccess.instance(messageBuilder);
                // The field stores the converter's value minus one, so a converted value of 3 is
                // stored as 2; OR-ing 1 into bitField0_ marks the field as set.
                instance.type_ = protoValue - 1;
                instance.bitField0_ |= 1;
                final ConnectionTypeMessage message = (ConnectionTypeMessage)messageBuilder.build();
                ((EventLogger)this.target).log(message);
                break;
            }
            case 2: {
                ((RefreshHandler)this.target).refresh();
                break;
            }
            case 1: {
                // Only a load state that is not loaded triggers the failure handler; loaded states
                // do nothing.
                if (!((LoadState)arg1).isLoaded()) {
                    ((LoadingController)this.target).onLoadFailed();
                }
                break;
            }
            // PriorityExecutors.scheduleTasks uses this case as the failure callback of its
            // filtered future, which completes that method's error signal.
            case 0: {
                ((Disposable)this.target).complete();
                break;
            }
        }
    }
}
