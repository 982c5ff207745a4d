/*
 * Implements one RxJava Consumer whose behavior is picked by the caseId given at construction, so
 * many subscriptions can share this class. Each case casts both the emitted item and the target to
 * the types that case expects, so an item or target of another type fails with ClassCastException.
 * The cases cover poll vote updates for LiveChatPollView, widget container visibility, forwarding
 * to functions, emitters and processors, cast route and visibility logging, playback-driven model
 * refreshes, and mapping cast icon state to a connection state.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.CompletableEmitter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LiveChatDispatcher implements Consumer {
    private final int caseId;

    public final Object target;

    public LiveChatDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (caseId) {
            case 0: {
                // Poll updates arrive here from the entity subscription that
                // LiveChatPollView.updateMetadata creates, already moved to the main thread.
                PollUpdate pollMetadata = (PollUpdate) arg;
                LiveChatPollView pollView = (LiveChatPollView) target;
                // Metadata text is replaced and made visible only when bit 2 of the header flags
                // is set; otherwise the current text stays.
                if ((pollMetadata.header.flags & 2) != 0) {
                    TextView metadata = pollView.metadataView;
                    metadata.setText(TextFormatter.format(null, pollMetadata.getMetadataText(), null, false));
                    metadata.setVisibility(0);
                }
                // Vote levels and descriptions are refreshed only while the choices are shown.
                if (pollView.choicesShown) {
                    Map choiceStateMap = pollMetadata.getPollChoiceStatesMap();
                    for (int i = 0; i < pollView.choiceViews.size(); i++) {
                      PollChoiceViewHolder choice = (PollChoiceViewHolder) pollView.choiceViews.get(i);
                      // The state map is looked up by choice index, so it needs an entry for every
                      // index from 0 to choiceViews.size() - 1; a missing entry throws
                      // NullPointerException.
                      PollChoiceState choiceState = ((PollChoiceStateEntry) choiceStateMap.get(i)).state;
                      if ((choiceState.flags & 1) != 0) {
                        // Scales the fraction to the 0 to 10000 drawable level range and animates
                        // to it from the current level over 500 ms; for example, 0.42 becomes
                        // level 4200.
                        ObjectAnimator.ofInt(choice.levelDrawable, "level", new int[] { choice.levelDrawable.getLevel(), (int) ((choiceState.voteFraction * 10000.0))  }).setDuration(500).start();
                      }
                      // With bit 2 set, the label becomes the description, or the default text
                      // when the label is null; without bit 2 the description view is set GONE.
                      if ((choiceState.flags & 2) != 0) {
                        choice.setDescription((choiceState.label == null) ? FormattedText.DEFAULT_INSTANCE : choiceState.label);
                      } else {
                        choice.descriptionView.setVisibility(8);
                      }
                    }
                  }
                return;
            }
            case 1: {
                Throwable t = (Throwable) arg;
                // On error, applies a zero margin on all four sides of the target view through
                // MarginLayoutParams.
                MarginParams initialParams = new MarginParams(0, 0, 0, 0);
                CommonUtils3.updateLayoutParamsIfPresent((View) target, initialParams, ViewGroup.MarginLayoutParams.class);
                return;
            }
            case 2: {
                // Active events make the widget host's containers visible and inactive events call
                // showContainers; both do nothing when no widget host is attached.
                if (((StateEvent) arg).isActive()) {
                    InteractivityWidgetManager interactivityWidgetManager = ((InteractivityWidgetManager) target);
                    if (interactivityWidgetManager.widgetHost != null) {
                        interactivityWidgetManager.widgetHost.setContainersVisible(true);
                        return;
                    }
                    return;
                }
                InteractivityWidgetManager interactivityWidgetManager = ((InteractivityWidgetManager) target);
                if (interactivityWidgetManager.widgetHost != null) {
                    interactivityWidgetManager.widgetHost.showContainers(true);
                    return;
                }
                return;
            }
            case 3:
                ((RefreshTarget) target).refresh();
                return;
            case 4: {
                ChatItem message = (ChatItem) arg;
                ((ChatMessageTracker) target).track(message);
                return;
            }
            // Cases 5 to 7 forward the item unchanged to a Kotlin function.
            case 5:
                ((Function1) target).invoke(arg);
                return;
            case 6:
                ((Function1) target).invoke(arg);
                return;
            case 7: {
                int timeInVideomS = MediaHubControllerImpl.timeInVideoMs;
                ((Function1) target).invoke(arg);
                return;
            }
            case 8: {
                // Any emitted video id completes the emitter; case 9 passes errors to the same
                // kind of emitter.
                String videoId = (String) arg;
                ((CompletableEmitter) target).onComplete();
                return;
            }
            case 9: {
                Throwable t2 = (Throwable) arg;
                ((CompletableEmitter) target).onError(t2);
                return;
            }
            case 10: {
                PlayerStateEvent playerControlsState = (PlayerStateEvent) arg;
                // Republishes the router's current video id list whenever playback reaches the
                // READY or NEW stage; case 11 does the same for playing or paused events.
                if (playerControlsState.stage.isIn(PlaybackStage.READY, PlaybackStage.NEW)) {
                    final CastRouter router = (CastRouter) target;
                    List videoIds = router.videoIds;
                    router.videoIdsSubject.emit(videoIds);
                    return;
                }
                return;
            }
            case 11: {
                YouTubePlayerStateEvent ytapseEvent = (YouTubePlayerStateEvent) arg;
                if (ytapseEvent.isPlaying() || ytapseEvent.isPaused()) {
                    final CastRouter router = (CastRouter) target;
                    List videoIds = router.videoIds;
                    router.videoIdsSubject.emit(videoIds);
                    return;
                }
                return;
            }
            case 12: {
                ConnectionState2 routeState = (ConnectionState2) arg;
                MediaRouteButtonController mediaRouteButtonController = (MediaRouteButtonController) target;
                // Keeps the latest route state on the controller before walking its attached
                // views.
                mediaRouteButtonController.routeState = routeState;
                Iterator iterator = mediaRouteButtonController.attachedViews.iterator();
                if (iterator.hasNext()) {
                  MediaRouteIconView iconView = (MediaRouteIconView) iterator.next();
                  throw null;
                }
                return;
            }
            case 13: {
                Boolean isNowShown = (Boolean) arg;
                MediaRouteButtonController mediaRouteButtonController = (MediaRouteButtonController) target;
                // Records the forced visibility first, so it holds even when no visibility log
                // entry is written below.
                mediaRouteButtonController.forceShow = isNowShown;
                LayersInteractionLogger logger = mediaRouteButtonController.getInteractionLogger();
                final VeType mediaRouteButtonVeType = VeTypeRegistry.createVeType(11208);
                VisibilityState2 topElement = logger.getCurrentInteraction();
                VeType currentInteractionVeType = null;
                // A missing current interaction, or one whose veType is 0, leaves the current type
                // null.
                if (topElement != null) {
                  int veType = topElement.veType;
                  if (veType != 0) {
                    currentInteractionVeType = VeTypeRegistry.createDefaultVeType(veType);
                  }
                }

                Map map = mediaRouteButtonController.visibilityLog;
                // Logging happens only when the button's type is already a key in the visibility
                // log, and the visible element list exists and either contains the current
                // interaction type or there is no current interaction.
                if (map.containsKey(mediaRouteButtonVeType)) {
                  List list = mediaRouteButtonController.visibleElements;
                  if (list != null && (list.contains(currentInteractionVeType) || currentInteractionVeType == null)) {
                    // A shown event is logged only on a change from false to true, while every
                    // false item logs hidden; starting from false, the items true, true, false log
                    // shown once and then hidden. The stored value must be non-null because it is
                    // unboxed.
                    if ((Boolean) arg) {
                      if (!(Boolean) map.get(mediaRouteButtonVeType)) {
                        map.put(mediaRouteButtonVeType, true);
                        logger.logShown(new VisualElementWrapper(mediaRouteButtonVeType), null);
                      }
                    } else {
                      map.put(mediaRouteButtonVeType, false);
                      logger.logHidden(new VisualElementWrapper(mediaRouteButtonVeType), null);
                    }
                  }
                }
                return;
            }
            case 14: {
                boolean mdxEnabled = ((Boolean) arg).booleanValue();
                MediaRouteButtonController mediaRouteButtonController = (MediaRouteButtonController) target;
                // Stores the flag, then recomputes cast visibility from the updated state.
                mediaRouteButtonController.mdxEnabled = mdxEnabled;
                mediaRouteButtonController.updateCastVisibility();
                return;
            }
            case 15: {
                RouteContext routeContext = (RouteContext) arg;
                ((MediaRouteManager) target).refreshRoutes();
                return;
            }
            case 16: {
                // Video state 1 counts as edit mode; the model and views refresh only when that
                // value changes.
                boolean isInEditMode = ((VideoStageEvent) arg).video.getState() == 1;
                ImageUploadHelper imageUploadHelper = (ImageUploadHelper) target;
                ReferenceItemModel item = (ReferenceItemModel) imageUploadHelper.featureFlags;
                if (isInEditMode != item.isEmptyState) {
                  item.isEmptyState = isInEditMode;
                  imageUploadHelper.refreshThumbnail();
                  ((DevicePickerController) imageUploadHelper.uploader).refreshItems();
                }
                return;
            }
            case 17: {
                PlayerResponse playerResponse = ((PlayerResponseEvent) arg).playerResponse;
                ImageUploadHelper imageUploadHelper = (ImageUploadHelper) target;
                // Title and subtitle are copied only when non-empty, so empty values keep the
                // previous text, while the owner is always overwritten; a null response resets the
                // model instead.
                if (playerResponse != null) {
                    if (!TextUtils.isEmpty(playerResponse.getTitle())) {
                        ((ReferenceItemModel) imageUploadHelper.featureFlags).title = playerResponse.getTitle();
                    }
                    if (!TextUtils.isEmpty(playerResponse.getSubtitle())) {
                        ((ReferenceItemModel) imageUploadHelper.featureFlags).subtitle = playerResponse.getSubtitle();
                    }
                    playerResponse.getOwner();
                    OwnerInfo owner = playerResponse.getOwner();
                    ((ReferenceItemModel) imageUploadHelper.featureFlags).owner = owner;
                    imageUploadHelper.refreshThumbnail();
                    ((DevicePickerController) imageUploadHelper.uploader).refreshItems();
                } else {
                    ((ReferenceItemModel) imageUploadHelper.featureFlags).reset();
                    imageUploadHelper.refreshThumbnail();
                    ((DevicePickerController) imageUploadHelper.uploader).refreshItems();
                }
                return;
            }
            case 18: {
                ResetEvent resetEvent = (ResetEvent) arg;
                ImageUploadHelper imageUploadHelper = (ImageUploadHelper) target;
                ((ReferenceItemModel) imageUploadHelper.featureFlags).reset();
                imageUploadHelper.refreshThumbnail();
                ((DevicePickerController) imageUploadHelper.uploader).refreshItems();
                return;
            }
            case 19:
                ((BehaviorProcessor) target).onNext((Boolean) arg);
                return;
            default: {
                CastIconState castIconState = (CastIconState) arg;
                CastIconAwarenessManager castIconAwarenessManager = (CastIconAwarenessManager) target;
                // Every new cast icon state goes to stateRelay, but stateSubject is told only when
                // the derived connection state differs from the previous one.
                castIconAwarenessManager.onSessionStarted = castIconState;
                castIconAwarenessManager.stateRelay.onNext(castIconAwarenessManager.onSessionStarted);
                int i = 0;
                // Status 1 maps to CONNECTED, and connecting or status 0 maps to CONNECTING;
                // anything else falls through to the awareness state. For example, status 2, not
                // connecting, with HAS_ACTIVE_DEVICE gives i = -1 and so ACTIVE_DEVICE_DETECTED.
                if (castIconAwarenessManager.onSessionStarted.status == 1) {
                  i = 1;
                } else if (castIconAwarenessManager.onSessionStarted.connecting || castIconAwarenessManager.onSessionStarted.status == 0) {
                  i = 0;
                } else {
                  i = -1;
                }
                ConnectionState2 prevState = castIconAwarenessManager.connectionState;
                castIconAwarenessManager.connectionState = (i == 1 ) ? ConnectionState2.CONNECTED :
                      (i == 0 ) ? ConnectionState2.CONNECTING :
                        (castIconAwarenessManager.onSessionStarted.awarenessState == CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE_WITH_PLAYBACK) ? ConnectionState2.ACTIVE_DEVICE_DETECTED_WITH_PLAYBACK :
                          (castIconAwarenessManager.onSessionStarted.awarenessState == CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE) ? ConnectionState2.ACTIVE_DEVICE_DETECTED :
                            ConnectionState2.DISCONNECTED;

                // prevState must be non-null here, since equals is called on it.
                if (!prevState.equals(castIconAwarenessManager.connectionState)) {
                  castIconAwarenessManager.stateSubject.onNext(castIconAwarenessManager.connectionState);
                }
                return;
            }
        }
    }
}
