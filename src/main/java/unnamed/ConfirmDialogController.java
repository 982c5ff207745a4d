/*
 * Shows a confirmation dialog described by a ClickTracking message and routes the commands tied to
 * its buttons. The dialog comes either from a modern presenter taken from the builder factory or
 * from a framework AlertDialog assembled here. BaseDialogController supplies the dialog handling,
 * the endpoint context and the click callbacks. Each click handler picks a button renderer from
 * the dialog data, routes its endpoints and logs the click, then tells the ConfirmDialogListener
 * and the dismisser. onResult reacts to how the dialog closed, and presence bits in bitField0
 * decide which optional fields are read.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Optional;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class ConfirmDialogController extends BaseDialogController {
   private final Context context;
   private final CommandRouter commandExecutor;
   private final LayersInteractionLogger interactionLogger;
   private final SpanSizeProvider iconResolver;
   private final UserInteractionListener dismisser;
   /**
    * Checked in show(): when it offers a present option the modern presenter is used; otherwise it
    * may supply the legacy AlertDialog builder.
    */
   public final DialogBuilderFactory builderFactory;
   private final ClickTracking dialogData;
   private final DialogParams params;
   private final ConfirmDialogListener listener;

   /**
    * Deprecated convenience entry that packs the flags, listener and tag into DialogParams with
    * the default style, then builds the controller. The controller is shown at once, so the caller
    * gets back a dialog already on screen.
    */
   @Deprecated
   public static ConfirmDialogController create(Context context, ClickTracking dialogData, CommandRouter commandExecutor, LayersInteractionLogger interactionLogger, DialogBuilderFactory baseBuilderFactory, boolean cancelable, boolean canceledOnTouchOutside, ConfirmDialogListener listener, Object tag, SpanSizeProvider iconResolver, UserInteractionListener dismisser, DialogBuilderFactory builderFactory, boolean skipThemeColor) {
      DialogParamsBuilder paramsBuilder = DialogParams.builder();
      paramsBuilder.setClickTracking(dialogData);
      paramsBuilder.setCancelable(cancelable);
      paramsBuilder.setCanceledOnTouchOutside(canceledOnTouchOutside);
      paramsBuilder.setUseDefaultStyle();
      paramsBuilder.setSkipThemeColor(skipThemeColor);
      paramsBuilder.listener = listener;
      paramsBuilder.tag = tag;
      DialogParams params = paramsBuilder.build();
      ConfirmDialogController controller = new ConfirmDialogController(context, commandExecutor, interactionLogger, baseBuilderFactory, iconResolver, dismisser, builderFactory, params);
      controller.show();
      return controller;
   }

   public ConfirmDialogController(Context context, CommandRouter commandExecutor, LayersInteractionLogger defaultInteractionLogger, DialogBuilderFactory baseBuilderFactory, SpanSizeProvider iconResolver, UserInteractionListener dismisser, DialogBuilderFactory builderFactory, DialogParams params) {
      // The logging label reaches the base class only when bit 32 of the click-tracking bits is
      // set; otherwise null is passed.
      super(commandExecutor, baseBuilderFactory, params.tag, (params.clickTracking.bitField0 & 32) != 0 ? params.clickTracking.loggingLabel : null);
      this.context = context;
      this.commandExecutor = commandExecutor;
      // A logger carried in the params takes precedence over the default one passed in.
      this.interactionLogger = params.interactionLogger == null ? defaultInteractionLogger : params.interactionLogger;
      this.iconResolver = iconResolver;
      this.dismisser = dismisser;
      this.builderFactory = builderFactory;
      this.params = params;
      this.dialogData = params.clickTracking;
      Objects.requireNonNull(this.dialogData);
      this.listener = params.listener;
   }

   /**
    * Takes the base class's extra params and drops the interaction-logger entry, so commands
    * routed from this dialog don't receive it.
    */
   @Override
   protected final Map createExtraParams() {
      Map extraParams = super.createExtraParams();
      extraParams.remove(EndpointParamKeys.INTERACTION_LOGGER);
      return extraParams;
   }

   /**
    * Runs for the button showing the primary text. With a primary command, each of its service,
    * navigation and command endpoints whose presence bit is set is routed, in that order, and the
    * click is logged. A flagged endpoint that is null routes the default instance. The listener
    * then gets onAccept and the dismisser is notified.
    */
   @Override
   protected final void onNegativeClick() {
      ButtonRenderer button = ElementsUtil2.getPrimaryCommand(this.dialogData);
      if (button != null) {
         if ((button.bitField0 & 4096) != 0) {
            this.endpointContext.route(button.serviceEndpoint == null ? CommandProto.DEFAULT_INSTANCE : button.serviceEndpoint, this.createExtraParams());
         }

         if ((button.bitField0 & 2048) != 0) {
            this.endpointContext.route(button.navigationEndpoint == null ? CommandProto.DEFAULT_INSTANCE : button.navigationEndpoint, this.createExtraParams());
         }

         if ((button.bitField0 & 8192) != 0) {
            this.endpointContext.route(button.command == null ? CommandProto.DEFAULT_INSTANCE : button.command, this.createExtraParams());
         }

         this.interactionLogger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(button.trackingParams, null), null);
      } else if ((this.dialogData.bitField0 & 268435456) != 0) {
         this.endpointContext.route(this.dialogData.cancelEndpoint == null ? CommandProto.DEFAULT_INSTANCE : this.dialogData.cancelEndpoint, this.createExtraParams());
      }

      if (this.listener != null) {
         this.listener.onAccept();
      }

      if (this.dismisser != null) {
         this.dismisser.onUserInteraction();
      }

   }

   /**
    * Runs for the button showing the secondary text. The secondary command routes its command,
    * service and navigation endpoints in that order, each only when flagged. Without a secondary
    * command, the dialog's own confirm endpoints are used instead. The listener then gets
    * onDecline.
    */
   @Override
   protected final void onPositiveClick() {
      ButtonRenderer button = ElementsUtil2.getSecondaryCommand(this.dialogData);
      if (button != null) {
         if ((button.bitField0 & 8192) != 0) {
            this.endpointContext.route(button.command == null ? CommandProto.DEFAULT_INSTANCE : button.command, this.createExtraParams());
         }

         if ((button.bitField0 & 4096) != 0) {
            this.endpointContext.route(button.serviceEndpoint == null ? CommandProto.DEFAULT_INSTANCE : button.serviceEndpoint, this.createExtraParams());
         }

         if ((button.bitField0 & 2048) != 0) {
            this.endpointContext.route(button.navigationEndpoint == null ? CommandProto.DEFAULT_INSTANCE : button.navigationEndpoint, this.createExtraParams());
         }

         this.interactionLogger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(button.trackingParams, null), null);
      } else {
         int bits = this.dialogData.bitField0;
         // The else-if keeps the two confirm endpoints exclusive: with both bits set only
         // confirmEndpoint is routed.
         if ((bits & 536870912) != 0) {
            this.endpointContext.route(this.dialogData.confirmEndpoint == null ? CommandProto.DEFAULT_INSTANCE : this.dialogData.confirmEndpoint, this.createExtraParams());
         } else if ((bits & 134217728) != 0) {
            this.endpointContext.route(this.dialogData.confirmServiceEndpoint == null ? CommandProto.DEFAULT_INSTANCE : this.dialogData.confirmServiceEndpoint, this.createExtraParams());
         }
      }

      if (this.listener != null) {
         this.listener.onDecline();
      }

      if (this.dismisser != null) {
         this.dismisser.onUserInteraction();
      }

   }

   /**
    * The listener hears canceled = true for results 5, 6 or 7. Any result other than 1 routes
    * onDismissCommands with the endpoint tag, and result 6 then returns before the dismisser runs.
    * So result 1 skips the dismiss commands but notifies the dismisser, result 6 routes them but
    * doesn't notify, and result 5 does both.
    */
   @Override
   protected final void onResult(int result) {
      if (this.listener != null) {
         this.listener.onDismissed(result == 5 || result == 6 || result == 7);
      }

      if (result != 1) {
         this.endpointContext.routeAllWith(this.dialogData.onDismissCommands, this.endpointTag);
         if (result == 6) {
            return;
         }
      }

      if (this.dismisser != null) {
         this.dismisser.onUserInteraction();
      }

   }

   public final void show() {
      // The modern presenter is used when the factory offers one; otherwise a legacy AlertDialog is built.
      if (this.builderFactory != null && this.builderFactory.hasPresentOption()) {
         if (this.builderFactory.hasPresentOption()) {
            // The params are wrapped with mode 7, and the captured value goes to the modern
            // presenter's showDialogWithParams, which builds its own dialog data.
            ParamsConsumer consumer = new ParamsConsumer(this.params, 7);
            Optional presenter = (Optional) this.builderFactory.presenter;
            presenter.isPresent();
            ((ModernConfirmDialogPresenterImpl) presenter.get()).showDialogWithParams((DialogParams) consumer.captured);
         }
      } else {
         AlertDialog.Builder builder;
         if (this.builderFactory != null) {
            builder = this.builderFactory.createLegacyPresenter(this.context);
         } else {
            builder = new AlertDialog.Builder(this.context);
         }

         // The icon is set only when icon bit 16 is set and an icon resolver exists; an icon type
         // number with no matching enum falls back to UNKNOWN.
         if ((this.dialogData.bitField0 & 16) != 0 && this.iconResolver != null) {
            SpanSizeProvider iconResolver = this.iconResolver;
            IconType iconType = IconType.forNumber((this.dialogData.icon == null ? IconData.DEFAULT_INSTANCE : this.dialogData.icon).iconType);
            IconType resolvedType = iconType;
            if (iconType == null) {
               resolvedType = IconType.UNKNOWN;
            }

            builder.setIcon(iconResolver.getSpanSize(resolvedType));
         }

         // With title bit 1 clear, null is passed to the formatter instead of a title.
         builder.setTitle(TextFormatter.format(null, (this.dialogData.bitField0 & 1) != 0 ? this.dialogData.title == null ? FormattedText.DEFAULT_INSTANCE : this.dialogData.title : null, null, false));
         CharSequence[] messages = null;
         // With no messages the array stays null and joinWithNewlines receives null. Otherwise
         // each FormattedText becomes a spanned line whose commands run through the command
         // executor.
         if (this.dialogData.messages.size() != 0) {
            messages = new CharSequence[this.dialogData.messages.size()];

            for(int i = 0; i < this.dialogData.messages.size(); ++i) {
               messages[i] = CommandSpans.createSpanned(null, (FormattedText)this.dialogData.messages.get(i), this.commandExecutor, false);
            }
         }

         builder.setMessage(ElementsUtil2.joinWithNewlines(messages));
         // The controller itself is the click listener for both buttons; the negative button shows
         // the primary text and the positive one the secondary text.
         builder.setNegativeButton(ElementsUtil2.getPrimaryText(this.dialogData), this);
         builder.setPositiveButton(ElementsUtil2.getSecondaryText(this.dialogData), this);
         AlertDialog dialog = builder.create();
         dialog.setCancelable(this.params.cancelable);
         dialog.setCanceledOnTouchOutside(this.params.canceledOnTouchOutside);
         this.setDialog(dialog);
         // The view lookups below happen after showing, once the dialog has installed its content
         // views.
         this.showDialog();
         // When the expected nesting is present, the second child of the first content child loses
         // its minimum height; any other layout is left as is.
         ViewGroup content = (ViewGroup)dialog.findViewById(16908290);
         if (content != null && content.getChildAt(0) instanceof ViewGroup && ((ViewGroup)content.getChildAt(0)).getChildAt(1) != null) {
            ((ViewGroup)content.getChildAt(0)).getChildAt(1).setMinimumHeight(0);
         }

         Button positiveButton = (Button)dialog.findViewById(16908313);
         ButtonRenderer confirmButton = ElementsUtil2.getSecondaryCommand(this.dialogData);
         CharSequence positiveDescription;
         // The positive button's description is the secondary command's accessibility label when
         // its accessibility bit 1 is set, else the secondary text. The negative button mirrors
         // this with the primary command.
         if (confirmButton != null && ((confirmButton.accessibility == null ? Accessibility.DEFAULT_INSTANCE : confirmButton.accessibility).bitField0 & 1) != 0) {
            AccessibilityData accessibilityData = (confirmButton.accessibility == null ? Accessibility.DEFAULT_INSTANCE : confirmButton.accessibility).accessibilityData;
            positiveDescription = (accessibilityData == null ? AccessibilityData.DEFAULT_INSTANCE : accessibilityData).label;
         } else {
            positiveDescription = ElementsUtil2.getSecondaryText(this.dialogData);
         }

         positiveButton.setContentDescription(positiveDescription);
         Button negativeButton = (Button)dialog.findViewById(16908314);
         ButtonRenderer cancelButton = ElementsUtil2.getPrimaryCommand(this.dialogData);
         CharSequence negativeDescription;
         if (cancelButton != null && ((cancelButton.accessibility == null ? Accessibility.DEFAULT_INSTANCE : cancelButton.accessibility).bitField0 & 1) != 0) {
            AccessibilityData accessibilityData = (cancelButton.accessibility == null ? Accessibility.DEFAULT_INSTANCE : cancelButton.accessibility).accessibilityData;
            negativeDescription = (accessibilityData == null ? AccessibilityData.DEFAULT_INSTANCE : accessibilityData).label;
         } else {
            negativeDescription = ElementsUtil2.getPrimaryText(this.dialogData);
         }

         negativeButton.setContentDescription(negativeDescription);
         // Unless skipThemeColor is set, both buttons take the optional theme color, keeping their
         // current default text color when that color is absent.
         if (!this.params.skipThemeColor) {
            positiveButton.setTextColor(CommonUtils3.getOptionalColor(this.context, 2130970964).orElse(positiveButton.getTextColors().getDefaultColor()));
            negativeButton.setTextColor(CommonUtils3.getOptionalColor(this.context, 2130970964).orElse(negativeButton.getTextColors().getDefaultColor()));
         }

         View messageView = dialog.findViewById(16908299);
         if (messageView instanceof TextView) {
            // Links in the message only become clickable when at least one message line contains one.
            Iterator iterator = this.dialogData.messages.iterator();
            while (iterator.hasNext()) {
               if (TextFormatter.hasLinks((FormattedText)iterator.next())) {
                  ((TextView)messageView).setMovementMethod(LinkMovementMethod.getInstance());
                  break;
               }
            }
         }
      }

      // Both paths reach this point: the dialog and each existing button renderer are logged as
      // visible, then onShowCommands are routed with the params tag and onShowActions dispatched.
      LayersInteractionLogger logger = this.interactionLogger;
      logger.logVisible(new VisualElementWrapper(this.dialogData.trackingParams, null), null);
      ButtonRenderer confirmRenderer = ElementsUtil2.getSecondaryCommand(this.dialogData);
      if (confirmRenderer != null) {
         logger.logVisible(new VisualElementWrapper(confirmRenderer.trackingParams, null), null);
      }

      ButtonRenderer cancelRenderer = ElementsUtil2.getPrimaryCommand(this.dialogData);
      if (cancelRenderer != null) {
         logger.logVisible(new VisualElementWrapper(cancelRenderer.trackingParams, null), null);
      }

      this.commandExecutor.routeAllWith(this.dialogData.onShowCommands, this.params.tag);
      this.commandExecutor.dispatchAll(this.dialogData.onShowActions);
   }
}
