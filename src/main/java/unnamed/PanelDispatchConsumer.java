/*
 * Routes values from reactive streams to one of several panel objects. The case id fixed at
 * construction decides both how the target is cast and what is done with each value. Instances are
 * handed to subscribe or forEach. SyncContentPillController uses case 0 for stored sync entity
 * updates and case 1 for scroll anchor states. Case 9 creates more instances of this class for
 * cases 7 and 8, so one toggle fans out into size-state and accessibility-delegate updates. A
 * value or target of the wrong type for its case fails with ClassCastException.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import androidx.core.view.ViewCompat;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import java.util.Objects;

public final class PanelDispatchConsumer implements Consumer {
    /**
     * Selects the branch that accept runs, for the whole life of the instance.
     */
    private final int caseId;
    /**
     * The object the chosen branch acts on; its runtime type must match the case id, for example
     * SyncContentPillController for cases 0 and 1.
     */
    public final Object target;

    public PanelDispatchConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Ids outside 0 to 19 fall to the default branch, which behaves like case 5.
        switch (caseId) {
            case 0: {
                // Handles an update of the stored sync entity: decides whether the pill is
                // blocked, forwards the active item to any anchor controller, then picks
                // visibility or a pause message.
                EntityUpdate update = (EntityUpdate) value;
                Entity2 current = update.currentEntity;
                if (current instanceof SyncStatus) {
                    SyncStatus status = (SyncStatus) current;
                    if (status != null) {
                        boolean blocked = false;
                        // Sync is blocked only when it is available but switched off, so
                        // unavailable sync leaves blocked false; a current entity that is not a
                        // SyncStatus, including null, blocks in the else branch below.
                        if (status.isSyncAvailable()) {
                            blocked = !status.getSyncEnabled();
                        }
                        ((SyncContentPillController) target).syncBlocked = blocked;
                    }

                    if (status != null && !((SyncContentPillController) target).syncBlocked) {
                        // With an anchor controller present, the active item index is pushed to
                        // it, or -1 when there is no active item.
                        if (((SyncContentPillController) target).anchorController.isPresent()) {
                            ((AnchorController) ((SyncContentPillController) target).anchorController.get()).positionSubject.onNext(status.hasActiveItem() ? status.getActiveItemIndex() : -1);
                        }
                    }
                } else {
                    ((SyncContentPillController) target).syncBlocked = true;
                }

                // A blocked pill is hidden. Otherwise, without an anchor controller, a sync state
                // that is already false shows the pill again, and the message path below runs only
                // on a mode change.
                if (((SyncContentPillController) target).syncBlocked) {
                    ((SyncContentPillController) target).setVisible(false);
                } else if (!((SyncContentPillController) target).anchorController.isPresent()) {
                    if (Objects.equals(((SyncContentPillController) target).syncEnabledSubject.getValue(), false)) {
                        ((SyncContentPillController) target).setVisible(true);
                    } else if (update.currentEntity instanceof SyncStatus) {
                        SyncStatus status = (SyncStatus) update.currentEntity;
                        if (status != null) {
                            if (status.isSyncEnabledMode()) {
                                if (status.getCurrentSyncMode() == SyncMode.SYNC_MODE_USER_BROWSING) {
                                    boolean skip = false;
                                    if (update.previousEntity instanceof SyncStatus) {
                                        SyncStatus previous = (SyncStatus) update.previousEntity;
                                        // Skips when the previous state was already user browsing
                                        // or not in the enabled mode, so the message fires on the
                                        // change from synced to browsing; when the previous entity
                                        // is not a SyncStatus, skip stays false and the message
                                        // fires too.
                                        skip = previous == null
                                                || !previous.isSyncEnabledMode()
                                                || previous.getCurrentSyncMode() == SyncMode.SYNC_MODE_USER_BROWSING;
                                    }
                                    if (!skip) {
                                        ((SyncContentPillController) target).syncEnabledSubject.emit(false);
                                        ((SyncContentPillController) target).showMessage(((SyncContentPillController) target).context.getString(R.string.feat_player_sync_enabled_buffering_pause_content));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 1:
                // Ordinals 1 and 5 stop syncing and show the pause message; 2, 4 and 6 stop
                // syncing and hide the pill; 3 resumes syncing and hides it; 0 and any other
                // ordinal do nothing.
                switch (((ScrollAnchorState) value).ordinal()) {
                    case 1:
                    case 5:
                        ((SyncContentPillController) target).sendSyncMode(false);
                        ((SyncContentPillController) target).showMessage(((SyncContentPillController) target).context.getString(R.string.feat_player_sync_enabled_buffering_pause_content));
                        break;
                    case 2:
                    case 4:
                    case 6:
                        ((SyncContentPillController) target).sendSyncMode(false);
                        ((SyncContentPillController) target).setVisible(false);
                        break;
                    case 3:
                        ((SyncContentPillController) target).sendSyncMode(true);
                        ((SyncContentPillController) target).setVisible(false);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                ((PanelHeightController) target).hasPendingUpdate = (Boolean) value;
                break;
            case 3:
                ((BasePlayerLayout) target).currentHeight = (Integer) value;
                break;
            // Cases 4, 5 and the default push the value into the target processor, which keeps it
            // as the latest value for later subscribers.
            case 4:
                ((BehaviorProcessor) target).onNext((Integer) value);
                break;
            case 5:
                ((BehaviorProcessor) target).onNext((Rect) value);
                break;
            case 6:
                ((ResizeTouchHandler) target).dragState = (DragState) value;
                break;
            case 7:
                ((SizeStateViewModel) target).setSizeState((PanelState5) value);
                break;
            // Receives the pair that case 9 builds from the pending action and the layout helper's
            // output: the panel state and the item list.
            case 8: {
                SessionHolder2 holder = (SessionHolder2) value;
                PanelState5 state = (PanelState5) holder.primary;
                ImmutableList items = (ImmutableList) holder.secondary;
                AccessibilityDelegateWrapper delegate;

                // Wire in or out TalkBack controls.
                if (((PanelTransitionParams) target).view != null &&
                        ((PanelTransitionParams) target).collapsedDelegate != null &&
                        ((PanelTransitionParams) target).expandedDelegate != null) {

                    // With one item or none there is nothing to navigate, so the view is taken out
                    // of accessibility; otherwise it becomes clickable and gets the delegate for
                    // the current state.
                    if (items.size() <= 1) {
                        ViewCompat.setAccessibilityDelegate(((PanelTransitionParams)target).view, null);
                        ((PanelTransitionParams) target).view.setClickable(false);
                        ((PanelTransitionParams) target).view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    } else {
                        ((PanelTransitionParams)target).view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        ((PanelTransitionParams)target).view.setClickable(true);

                        delegate = null;
                        // Ordinal 0 selects the collapsed delegate and 1 or 2 the expanded one;
                        // any other ordinal leaves null, which clears the delegate.
                        switch (state.ordinal()) {
                            case 0:
                                delegate = ((PanelTransitionParams)target).collapsedDelegate;
                                break;
                            case 1:
                            case 2:
                                delegate = ((PanelTransitionParams)target).expandedDelegate;
                                break;
                            default:
                        }

                        ViewCompat.setAccessibilityDelegate(((PanelTransitionParams)target).view, delegate);
                    }
                }
                break;
            }
            case 9: {
                // Needs both the view and the pending action; when either is null the toggle does
                // nothing.
                boolean enabled = (Boolean) value;
                Observable parameters = ((PanelTransitionParams) target).pendingAction;

                if (((PanelTransitionParams) target).view == null
                        || parameters == null) {
                    break;
                }

                // Show the view above the content behind it and reset the subscriptions.
                if (enabled) {
                    ((PanelTransitionParams) target).view.setVisibility(View.VISIBLE);
                    ((PanelTransitionParams) target).view.setZ(1.0f);
                    ((PanelTransitionParams) target).resultSubject.clear();

                    // Because the store was just cleared, enabling twice leaves one set of
                    // subscriptions, not two. Here the animation state is combined with the
                    // pending action, mapped through the clock and fed to case 7 on the host,
                    // which sets its size state.
                    Observable trans = (
                            (PanelTransitionParams) target).animationState.combineWith(parameters, new PairCombinerFactory(8));

                    PanelTransitionParams p = (
                            (PanelTransitionParams) target);
                    CompositeDisposable disposable = p.resultSubject;
                    ServiceHub clk = p.clock;

                    disposable.add(trans.map(new MultiTaskFunction(clk, 0))
                            .subscribe(new PanelDispatchConsumer(
                                    ((PanelTransitionParams) target).host, 7)));

                    SessionLayoutHelper helper = (
                            (PanelTransitionParams) target).layoutHelper;
                    PairCombinerFactory fact = new PairCombinerFactory(9);
                    CompositeDisposable store = (
                            (PanelTransitionParams) target).resultSubject;

                    // Each latest pair of pending action and layout result runs case 8 again on
                    // this same target, so the delegate follows changes in state or items.
                    Observable lay = Observable.combineLatest(parameters, helper.compute(), fact);

                    Consumer consume = new PanelDispatchConsumer(target, 8);
                    store.add(lay.subscribe(consume));
                } else {
                    ((PanelTransitionParams) target).view.setVisibility(View.GONE);
                    ((PanelTransitionParams) target).resultSubject.clear();
                }
                break;
            }
            // Ignores the value and starts the animator, so any emission works as a trigger.
            case 10:
                ((ValueAnimator) target).start();
                break;
            case 11:
                ((SlideAnimationController) target).endOffset = (Integer) value;
                break;
            case 12:
                ((SlideAnimationController) target).startOffset = (Integer) value;
                break;
            case 13: {
                PanelLoggingHelper helper = (PanelLoggingHelper) target;
                // Expects a triple of enabled flag, fling state and panel state; nothing is logged
                // when the flag is false or no logger is provided.
                ValueTriple t = (ValueTriple) value;
                boolean enabled = (Boolean) t.first();
                FlingState newState = (FlingState) t.second();
                PanelState5 oldState = (PanelState5) t.third();
                if (enabled) {
                    LayersInteractionLogger logger = (LayersInteractionLogger) helper.logger.get();
                    if (logger == null) {
                        break;
                    }
                    InteractionLoggingGestureType type;
                    // Fling ordinal 0 logs drag-and-drop, 1 and 2 log swipe, and any other ordinal
                    // throws.
                    switch (newState.ordinal()) {
                        case 0:
                            type = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_DRAG_DROP;
                            break;
                        case 1:
                        case 2:
                            type = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SWIPE;
                            break;
                        default:
                            throw new RuntimeException(null, null);
                    }

                    SessionState data = PanelLoggingHelper.buildClientState(oldState);
                    logger.logGestureEvent(type, PanelLoggingHelper.VISUAL_ELEMENT_TYPE, data);
                }
                break;
            }
            case 14: {
                // Logs a session start and closes it at once, as ended when the state is HIDDEN
                // and as paused otherwise, each time with a client state built from the same panel
                // state.
                States states2 = (States) value;
                PanelState5 oldState2 = (PanelState5) states2.first;
                boolean enabled = (Boolean) states2.second;
                if (enabled) {
                    LayersInteractionLogger logger = (LayersInteractionLogger) ((PanelLoggingHelper) target).logger.get();
                    if (logger == null) {
                        break;
                    }
                    logger.logSessionStart(
                            PanelLoggingHelper.VISUAL_ELEMENT_TYPE, PanelLoggingHelper.buildClientState(oldState2));
                    if (oldState2.equals(PanelState5.HIDDEN)) {
                        logger.logSessionEnd(
                                PanelLoggingHelper.VISUAL_ELEMENT_TYPE,
                                PanelLoggingHelper.buildClientState(oldState2));
                    } else {
                        logger.logSessionPause(
                                PanelLoggingHelper.VISUAL_ELEMENT_TYPE,
                                PanelLoggingHelper.buildClientState(oldState2));
                    }
                }
                break;
            }
            case 15: {
                // Ignores the value; each emission logs the element as visible when a logger is
                // available.
                LayersInteractionLogger logger = (LayersInteractionLogger) ((Provider5) target).get();
                if (logger != null) {
                    logger.logElementVisible(PanelLoggingHelper.VISUAL_ELEMENT_TYPE);
                }
                break;
            }
            case 16:
                ((PanelTouchHandler) target).orientation = (Integer) value;
                break;
            case 17:
                ((PanelTouchHandler) target).horizontalOffset = (Integer) value;
                break;
            case 18:
                ((PanelTouchHandler) target).verticalOffset = (Integer) value;
                break;
            case 19: {
                // Only the rectangle's top edge is forwarded, boxed as an Integer, as the visible
                // height.
                Integer top = ((Rect) value).top;
                ((SnapPanelController) target).visibleHeight.onNext(top);
                break;
            }
            default:
                ((BehaviorProcessor) target).onNext((Rect) value);
                break;
        }
    }
}
