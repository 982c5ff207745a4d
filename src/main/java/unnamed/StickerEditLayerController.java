/*
 * Controls the sticker edit layer's teardown. close dispatches the pending sticker, or a fallback
 * task, while an edit controller is attached, starts a subscription created from the UI store,
 * then hides. hide drops the theme selector and, if controls exist, pauses the
 * KeyboardHeightTracker, empties and hides the bottom container, hides the controls, publishes
 * false on the subject, detaches the edit controller and logs a start through VisibilityLogger for
 * the sticker position.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;

public final class StickerEditLayerController {
   public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/videoeffects/stickers/interactivestickers/InteractiveStickerEditLayerControllerImpl");
   public final BehaviorSubject subject;
   public View controlsView;
   public final Context context;
   public EditController editController;
   public final KeyboardHeightTracker logger;
   public ViewGroup bottomContainer;
   public final LayersInteractionLogger eventSink;
   public ViewGroup topContainer;
   public Optional pendingSticker;
   public int stickerPosition;
   public RecyclerView stickerRecyclerView;
   public ThemeSelectionController stickerSelector;
   public final SessionHolder2 visibilitySubject;
   public View toolbarView;
   public final MediaComponentWrapper uiStore;
   public View editorView;

   public StickerEditLayerController(Context context, SessionHolder2 visibilitySubject, KeyboardHeightTracker logger, MediaComponentWrapper uiStore, LayersInteractionLogger eventSink) {
      this.pendingSticker = Optional.empty();
      this.context = context;
      this.visibilitySubject = visibilitySubject;
      // BehaviorSubject replays its latest value to new subscribers, so after hide they see false
      // at once; until the first onNext it holds nothing to replay.
      this.subject = BehaviorSubject.create();
      this.logger = logger;
      this.eventSink = eventSink;
      this.uiStore = uiStore;
   }

   public final void close() {
      // Because hide sets editController to null, a repeated close skips this dispatch and only
      // repeats the subscription and hide.
      if (this.editController != null) {
         Optional pending = this.pendingSticker;
         // A present pendingSticker goes to the consumer and an empty one runs the fallback task;
         // both are given this controller.
         pending.ifPresentOrElse(new DispatchConsumer6(this, 18), new DelayedLayoutTask(this, 9));
      }

      this.uiStore.createSubscription(VeTypeRegistry.createVeType(183102)).start();
      this.hide();
   }

   public final void hide() {
      ThemeSelectionController selector = this.stickerSelector;
      if (selector != null) {
         selector.recyclerView.setVisibility(8);
         this.stickerSelector = null;
      }

      // Without controlsView the whole second half is skipped, including the false emission and
      // clearing editController.
      if (this.controlsView != null) {
         this.logger.pause();
         ViewGroup container = this.bottomContainer;
         if (container != null) {
            container.removeAllViews();
            this.bottomContainer.setVisibility(8);
         }

         this.controlsView.setVisibility(8);
         this.subject.onNext(Boolean.FALSE);
         this.editController = null;
         MediaComponentWrapper store = this.uiStore;
         VeType veType = VeTypeRegistry.createDefaultVeType(this.stickerPosition);
         (new VisibilityLogger(store, veType)).logStart();
      }

   }
}
