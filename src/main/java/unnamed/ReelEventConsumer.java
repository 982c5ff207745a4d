/*
 * A single RxJava Consumer class serves many subscriptions. caseId chooses both how each event is
 * handled and what target must be. Most cases just forward the event to a Function1 target. Case 0
 * takes or releases a pending token on a ReelPendingTokenTracker as item responses arrive, and
 * case 1 hides the visibility controller's frame. Case 10 copies PipState changes into the player
 * and its layout manager, case 11 switches the player's view model to FIT scaling, and case 14
 * presents an animation overlay before binding an item response.
 */
package unnamed;

import kotlin.jvm.optionals.OptionalsKt;
import kotlin.jvm.functions.Function1;
import com.google.android.libraries.youtube.reel.internal.pager.ReelLinearLayoutManager;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelEventConsumer implements Consumer {
   /**
    * Fixed at construction. accept throws ClassCastException if target or event lacks the type the
    * chosen case casts to.
    */
   private final int caseId;
   public final Object target;

   public ReelEventConsumer(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void accept(Object event) {
      int currentCase = this.caseId;
      PreviewConfig previewConfig = null;
      // Ends up as whether the current entry is still waiting for response content.
      boolean awaitingContent = true;
      int pendingToken;
      switch(currentCase) {
      case 0:
         ReelItemResponse response = (ReelItemResponse)event;
         ReelPendingTokenTracker tokenTracker = (ReelPendingTokenTracker)this.target;
         ReelItemEntry entry = tokenTracker.currentKey;
         // With no current entry, previewConfig stays null and is passed to the kind check as is.
         if(entry != null) {
            previewConfig = entry.getPreviewConfig();
         }

         // Kind-two previews use the content check. Otherwise a response counts as having content
         // when it is non-null with bit 2 of bitField0 set, and the XOR turns that into awaiting.
         // For example, a null response sets false, then flips to true, so it is still awaiting.
         if(ElementsUtil2.isKindTwo(previewConfig)) {
            awaitingContent = !ElementsUtil2.hasContent(response);
         } else {
            if(response == null || (response.bitField0 & 2) == 0) {
               awaitingContent = false;
            }

            awaitingContent ^= true;
         }

         // Hold a token while content is pending and release it once content arrives.
         pendingToken = tokenTracker.pendingToken;
         // With no token held, awaiting takes a new id, while not awaiting falls through to
         // releaseId with 0 and sets the field to 0. With a token held, awaiting keeps it, while
         // not awaiting releases it and clears the field.
         if(pendingToken == 0) {
            if(awaitingContent) {
               tokenTracker.pendingToken = tokenTracker.tokenSource.nextId();
               return;
            }
         } else if(awaitingContent) {
            return;
         }

         tokenTracker.tokenSource.releaseId(pendingToken);
         tokenTracker.pendingToken = 0;
         return;
      case 1:
         // The Boolean is not inspected; every emission cancels the sequencer and emits hidden.
         Boolean visible = (Boolean)event;
         ((ReelVisibilityController)this.target).onFrameHidden();
         return;
      case 2:
         ((Function1)this.target).invoke(event);
         return;
      case 3:
         ((Function1)this.target).invoke(event);
         return;
      case 4:
         ((Function1)this.target).invoke(event);
         return;
      case 5:
         ((Function1)this.target).invoke(event);
         return;
      case 6:
         ((Function1)this.target).invoke(event);
         return;
      case 7:
         ((Function1)this.target).invoke(event);
         return;
      case 8:
         ((Function1)this.target).invoke(event);
         return;
      case 9:
         ((Function1)this.target).invoke(event);
         return;
      case 10:
         // Ordinal 1 sets pipMode, ordinal 2 clears it, and any other ordinal leaves it unchanged.
         // Loop behaviour is switched only when the loop config is enabled. The layout manager, if
         // attached, then receives the player's current pipMode in every case.
         int ordinal = ((PipState)event).ordinal();
         Object playerObject = this.target;
         if(ordinal != 1) {
            if(ordinal == 2) {
               ReelPlayerController exitingPlayer = (ReelPlayerController)playerObject;
               exitingPlayer.pipMode = false;
               if(exitingPlayer.loopConfig.isEnabled()) {
                  exitingPlayer.setLoopBehavior(false);
               }
            }
         } else {
            ReelPlayerController enteringPlayer = (ReelPlayerController)playerObject;
            enteringPlayer.pipMode = true;
            if(enteringPlayer.loopConfig.isEnabled()) {
               enteringPlayer.setLoopBehavior(true);
            }
         }

         ReelPlayerController player = (ReelPlayerController)playerObject;
         ReelLinearLayoutManager layoutManager = player.reelLayoutManager;
         if(layoutManager != null) {
            layoutManager.pipMode = player.pipMode;
            return;
         }

         return;
      case 11:
         Boolean fit = (Boolean)event;
         ReelPlayerController fitPlayer = (ReelPlayerController)this.target;
         // Only a true value, on an active player with an attached view holder, swaps in a view
         // model whose aspect stream emits the single value FIT. False values change nothing.
         if(fitPlayer.reelViewHolder != null && fit && fitPlayer.isActive) {
            ReelViewHolder viewHolder = fitPlayer.reelViewHolder;
            ReelScaleType scaleType = ReelScaleType.FIT;
            ReelViewModelBuilder builder = ReelViewModel.builder();
            builder.aspectViewType = Flowable.just(scaleType);
            viewHolder.setViewModel(builder.build());
            return;
         }

         return;
      case 12: {
         int priority = PrefetchManager2.DEFAULT_PRIORITY;
         ((Function1)this.target).invoke(event);
         return;
      }
      case 13: {
         int priority = PrefetchManager2.DEFAULT_PRIORITY;
         ((Function1)this.target).invoke(event);
         return;
      }
      case 14:
         ReelItemResponse itemResponse = (ReelItemResponse)event;
         ReelItemPresenter presenter = (ReelItemPresenter)this.target;
         // Without the overlay config, the item is bound directly. With it, the overlay is
         // resolved and stored first, and binding still happens last.
         if(!presenter.config.shouldPresentOverlay()) {
            presenter.reelItemView.bind(itemResponse);
            return;
         }

         ReelOverlayCoordinator coordinator = presenter.playerContainer;
         itemResponse.getClass();
         RendererHolder rendererHolder;
         // Bit 8192 marks the renderer holder as set, and a set but null field falls back to the
         // default instance. The overlay is that holder's animation extension when present,
         // otherwise null.
         if((itemResponse.bitField0 & 8192) != 0) {
            rendererHolder = itemResponse.rendererHolder;
            if(rendererHolder == null) {
               rendererHolder = RendererHolder.DEFAULT_INSTANCE;
            }
         } else {
            rendererHolder = null;
         }

         DetailContainer overlay;
         if(rendererHolder != null) {
            GeneratedMessageLite.GeneratedExtension extension = AnimationExtensions.ANIMATION_EXTENSION;
            extension.getClass();
            if(rendererHolder.hasExtension(extension)) {
               extension = AnimationExtensions.ANIMATION_EXTENSION;
               extension.getClass();
               overlay = (DetailContainer)rendererHolder.getExtension(extension);
            } else {
               overlay = null;
            }
         } else {
            overlay = null;
         }

         // The overlay is stored even when null, which replaces any earlier one. Presenting
         // happens only for a non-null overlay.
         coordinator.overlay = overlay;
         DetailContainer currentOverlay = coordinator.overlay;
         if(currentOverlay != null) {
            OverlayPresenter overlayPresenter = coordinator.presenter;
            // The overlay presenter is created lazily from its provider and cached on the
            // coordinator, so later items reuse it.
            if(overlayPresenter == null) {
               overlayPresenter = coordinator.presenterProvider.get();
               coordinator.presenter = overlayPresenter;
            }

            Object clientOptional = coordinator.clientProvider.get();
            clientOptional.getClass();
            // The client provider yields a java.util.Optional. Each presentation with a present
            // client creates a new dispatcher callback (case 10), stores it, and adds it to the
            // presenter's listeners.
            BlockClientManager client = (BlockClientManager)OptionalsKt.getOrNull((Optional)clientOptional);
            if(client != null) {
               overlayPresenter.callback = new ClientCallbackDispatcher(client, 10);
               overlayPresenter.listeners.add(overlayPresenter.callback);
            }

            overlayPresenter.present(coordinator.host, currentOverlay, null, false);
         }

         presenter.reelItemView.bind(itemResponse);
         return;
      case 15:
         ((Function1)this.target).invoke(event);
         return;
      case 16:
         ((Function1)this.target).invoke(event);
         return;
      case 17: {
         String muteKey = MuteController.MUTE_ENTITY_KEY;
         ((Function1)this.target).invoke(event);
         return;
      }
      case 18: {
         String muteKey = MuteController.MUTE_ENTITY_KEY;
         ((Function1)this.target).invoke(event);
         return;
      }
      case 19: {
         String muteKey = MuteController.MUTE_ENTITY_KEY;
         ((Function1)this.target).invoke(event);
         return;
      }
      default: {
         String muteKey = MuteController.MUTE_ENTITY_KEY;
         ((Function1)this.target).invoke(event);
         return;
      }
      }
   }
}
