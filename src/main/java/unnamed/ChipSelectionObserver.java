/*
 * Tap handler for one chip. It runs the selection or deselection command callback of its
 * ChipCloudChipPresenter. Then it either waits for the selection controller to report the change
 * while showing a progress animation, or runs the follow-up step at once.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipLoadingIndicator;
import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;

import java.util.concurrent.atomic.AtomicReference;

public final class ChipSelectionObserver implements TapCallback {
   public final ChipCloudChipPresenter presenter;

   public ChipSelectionObserver(ChipCloudChipPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      ChipCloudChipPresenter cloudChipPresenter = this.presenter;
      boolean selectionEnabled = cloudChipPresenter.renderData.selectionEnabled;
      // When selectionEnabled is true and the controller uses SINGLE_SELECT_ALWAYS_SELECTED, the
      // tap does nothing at all.
      if (selectionEnabled) {
         ChipSelectionController chipCloudController = cloudChipPresenter.controller;
         if (chipCloudController != null && chipCloudController.selectionBehavior == ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_SINGLE_SELECT_ALWAYS_SELECTED) {
            return;
         }
      }

      InteractionLoggingTap deselectionCallback;
      // selectionEnabled picks the deselection callback. If the flag is false, or that callback is
      // null, the selection callback runs instead when present.
      if (selectionEnabled && (deselectionCallback = cloudChipPresenter.deselectionCallback) != null) {
         deselectionCallback.run();
      } else {
         InteractionLoggingTap selectionCallback = cloudChipPresenter.selectionCallback;
         if (selectionCallback != null) {
            selectionCallback.run();
         }
      }

      if (cloudChipPresenter.controller != null) {
         // DispatchingRunnable2 case 8 on the presenter is the follow-up step. It runs
         // immediately, or after the selection stream emits.
         Runnable onSelectionApplied = new DispatchingRunnable2(cloudChipPresenter, 8);
         // When the controller is dirty and animation is not disabled, the chip shows progress. It
         // uses the selection drawable's animation when the view has one, else the loading
         // indicator sized to the chip's current height.
         if (cloudChipPresenter.controller.dirty && !cloudChipPresenter.renderData.animationDisabled) {
            ChipCloudChipView chipView = cloudChipPresenter.chipView;
            MarchingPathDrawable cloudChipViewSelectionDrawable = chipView.selectionDrawable;
            if (cloudChipViewSelectionDrawable != null) {
               cloudChipViewSelectionDrawable.startAnimation();
               cloudChipViewSelectionDrawable.setVisible(true, true);
            } else {
               ChipCloudChipLoadingIndicator loadingIndicator = chipView.loadingIndicator;
               loadingIndicator.setMinimumHeight(chipView.getHeight());
               loadingIndicator.setVisibility(0);
               loadingIndicator.executor.execute(RunnableWrapper.wrap(new DispatchingRunnable2(loadingIndicator, 6)));
            }

            // An earlier pending subscription is disposed before the new one is stored, so this
            // presenter waits on one selection change at a time. Stream errors go to
            // LogErrorConsumer.
            Disposable subscription = cloudChipPresenter.subscription;
            if (subscription != null) {
               SubscriptionUtils.dispose((AtomicReference)subscription);
            }

            cloudChipPresenter.subscription = cloudChipPresenter.controller.selectionStream.changes()
                  .subscribe(new DispatchConsumer3(cloudChipPresenter, onSelectionApplied, 16), new LogErrorConsumer(15));
         } else {
            onSelectionApplied.run();
         }
      }

   }
}
