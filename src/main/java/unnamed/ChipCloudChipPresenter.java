/*
 * Presents one chip of a chip cloud. Binding a ChipCloudChipRenderer sets the chip view's title,
 * size, accessibility text, tap handling and logging, and setAdapter undoes this on recycle.
 * Selection state lives in a ChipSelectionController taken from the bind extras under
 * "chipCloudController", or created here when absent, in which case this presenter owns it. Taps
 * flow from a TouchGestureController to ChipSelectionObserver, which runs selectionCallback or
 * deselectionCallback; both are built at bind time from the renderer's optional commands.
 * subscription holds the observer's pending selection-stream subscription so recycle can dispose
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;

import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import io.reactivex.disposables.Disposable;

public final class ChipCloudChipPresenter extends ViewPresenter {
   public ChipCloudChipRenderer renderData;
   public final ChipCloudChipView chipView;
   public ChipSelectionController controller;
   public InteractionLoggingTap selectionCallback;
   public InteractionLoggingTap deselectionCallback;
   public Disposable subscription;
   private final Lazy loggerSource;
   private TouchGestureController inputHandler;
   /**
    * True only when onBindItem created the controller itself. setAdapter then clears that
    * controller's state and resets the flag; a shared controller from the extras is left
    * untouched.
    */
   private boolean controllerOwned;
   private final Context context;
   private final CommandRouter2 commandResolver;

   public ChipCloudChipPresenter(Context context, CommandRouter2 commandResolver, Lazy loggerSource) {
      this.commandResolver = commandResolver;
      // The getClass calls throw NullPointerException if either injected argument is null.
      loggerSource.getClass();
      this.loggerSource = loggerSource;
      commandResolver.getClass();
      this.chipView = new ChipCloudChipView(context);
      this.context = context;
   }

   @Override
   public final View getView2() {
      return this.chipView;
   }

   @Override
   public final void setAdapter(RecycleContext recycleContext) {
      TouchGestureController inputHandler = this.inputHandler;
      // Cleanup needs a prior bind; a presenter that was never bound, with both fields null, skips
      // it entirely.
      if(inputHandler != null && this.renderData != null){
         inputHandler.detach();
         this.selectionCallback = null;
         this.deselectionCallback = null;
         // Bit 0x200 marks a renderer with a view key. This mirrors the setViewKey call that
         // onBindItem makes under the same bit.
         if ((this.renderData.bitField & 0x200) != 0) {
            ViewTagCache viewTagCache = (ViewTagCache)this.loggerSource.get();
            viewTagCache.removePending(this.renderData.viewKey);
         }

         if (this.subscription != null) {
            SubscriptionUtils.dispose((AtomicReference)this.subscription);
            this.subscription = null;
         }

         if (this.controllerOwned) {
            ChipSelectionController chipCloudController = this.controller;
            if (chipCloudController != null) {
               chipCloudController.clearState();
               this.controllerOwned = false;
            }
         }

         this.controller = null;
         ChipCloudChipView chipCloudChipView = this.chipView;
         chipCloudChipView.setOnClickListener(null);
         chipCloudChipView.setContentDescription(null);
      }
   }

   @Override
   protected final void onBindItem(PresentContext presentContext, Object item) {
      this.renderData = (ChipCloudChipRenderer)item;
      ChipSelectionController controller = (ChipSelectionController)presentContext.get("chipCloudController");
      // Without a shared controller from the extras, this chip's selection is tracked by a
      // controller of its own.
      if(controller == null){
         controller = new ChipSelectionController();
         this.controllerOwned = true;
      }

      this.controller = controller;
      ChipCloudChipView chipCloudChipView = this.chipView;
      // A new gesture controller is built on every bind, from the serialized renderer proto and
      // the interaction logger.
      byte[] protoMessage = this.renderData.protoMessage.toByteArray();
      LayersInteractionLogger interactionLogger = presentContext.interactionLogger;
      this.inputHandler = new TouchGestureController(chipCloudChipView, protoMessage, interactionLogger);
      CommandRouter2 commandRouter2 = this.commandResolver;
      interactionLogger = presentContext.interactionLogger;
      ChipCloudChipRenderer renderData = this.renderData;
      CommandProto homeBand;
      // Bit 0x4 gates the primary command. When set, a null field becomes the default instance;
      // when clear, null is passed. selectionCallback may come out null, which
      // ChipSelectionObserver checks before running it.
      if ((renderData.bitField & 0x4) != 0) {
         homeBand = renderData.primaryCommand;
         if (homeBand == null) {
            homeBand = CommandProto.DEFAULT_INSTANCE;
         }
      } else {
         homeBand = null;
      }

      this.selectionCallback = InteractionLoggingTap.createIfValid(commandRouter2, interactionLogger, homeBand,
            presentContext.getExtras(), new SwitchConsumer6(this, presentContext, 5));
      interactionLogger = presentContext.interactionLogger;
      renderData = this.renderData;
      CommandProto imageProto;
      // Same pattern with bit 0x8 for the secondary command. ChipSelectionObserver runs that
      // callback when the renderer's selectionEnabled is true.
      if ((renderData.bitField & 0x8) != 0) {
         imageProto = renderData.secondaryCommand;
         if (imageProto == null) {
            imageProto = CommandProto.DEFAULT_INSTANCE;
         }
      } else {
         imageProto = null;
      }

      this.deselectionCallback = InteractionLoggingTap.createIfValid(commandRouter2, interactionLogger, imageProto,
            presentContext.getExtras(), new SwitchConsumer6(this, presentContext, 6));
      // ChipSelectionObserver reads this presenter's callbacks and controller when the tap
      // happens, so the assignments above must come first.
      this.inputHandler.setSingleTapHandler(new ChipSelectionObserver(this));
      if((this.renderData.bitField & 0x200) != 0){
         ViewTagCache viewTagCache = (ViewTagCache)this.loggerSource.get();
         viewTagCache.setViewKey(this.renderData.viewKey, chipCloudChipView);
      }

      chipCloudChipView.bindRenderer(this.renderData);
      if(presentContext.getBoolean("chipCloudChipEnableUnlimitedWidth")){
         chipCloudChipView.titleView.setMaxWidth(Integer.MAX_VALUE);
      }

      // Playable-state chips get the same dimension for height and width and an empty title, and
      // no content description is set for them. Other chips wrap their content and show the
      // formatted metadata title.
      if(UiHelpers3.isPlayableState(this.renderData)){
         ViewGroup.LayoutParams layoutParams = chipCloudChipView.getLayoutParams();
         if (layoutParams != null) {
            // Sizing is skipped while the view has no layout params yet.
            this.applyChipSize(chipCloudChipView, layoutParams, true);
         }

         chipCloudChipView.setVisibility(4);
         chipCloudChipView.setTitle("");
      } else {
         ViewGroup.LayoutParams layoutParams = chipCloudChipView.getLayoutParams();
         if (layoutParams != null) {
            this.applyChipSize(chipCloudChipView, layoutParams, false);
         }

         CharSequence charSequence = null;
         FormattedTextProto metadata;
         if((this.renderData.bitField & 0x2) != 0){
            metadata = this.renderData.metadata;
            if(metadata == null){
               metadata = FormattedTextProto.DEFAULT_INSTANCE;
            }
         } else {
            metadata = null;
         }
         chipCloudChipView.setTitle(TextFormatter.format(null, metadata, null, false));
         // Missing accessibility messages become default instances, so these reads never see null.
         // The description is set only when the accessibility text has bit 2; otherwise it is set
         // to null, clearing any description from an earlier bind.
         AccessibilityData accessibility = this.renderData.accessibility;
         if(accessibility == null){
            accessibility = AccessibilityData.DEFAULT_INSTANCE;
         }
         AccessibilityText localizedLabel = accessibility.accessibilityText;
         if(localizedLabel == null){
            localizedLabel = AccessibilityText.DEFAULT_INSTANCE;
         }
         int localizedLabelBitField0 = localizedLabel.bitField0;
         if((localizedLabelBitField0 & 2) != 0){
            accessibility = this.renderData.accessibility;
            if(accessibility == null){
               accessibility = AccessibilityData.DEFAULT_INSTANCE;
            }
            localizedLabel = accessibility.accessibilityText;
            if(localizedLabel == null){
               localizedLabel = AccessibilityText.DEFAULT_INSTANCE;
            }
            charSequence = localizedLabel.text;
         }
         chipCloudChipView.setContentDescription(charSequence);
         chipCloudChipView.setVisibility(0);
      }


   }

   @Override
   protected final byte[] serialize(Object item) {
      return ((ChipCloudChipRenderer)item).protoMessage.toByteArray();
   }

   /**
    * Gives height and width the same value: a pixel size from one dimension resource for fixed
    * chips, or -2 otherwise. Setting the params again makes the view lay out with the new size.
    */
   private final void applyChipSize(ChipCloudChipView view, ViewGroup.LayoutParams params, boolean isFixedChip) {
      Resources res = this.context.getResources();
      int size;
      if(isFixedChip){
         size = res.getDimensionPixelSize(2131165645);
      } else {
         size = -2;
      }

      params.height = size;
      if(isFixedChip){
         size = res.getDimensionPixelSize(2131165645);
      } else {
         size = -2;
      }

      params.width = size;
      view.setLayoutParams(params);
   }
}
