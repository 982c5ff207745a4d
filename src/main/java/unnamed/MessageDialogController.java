/*
 * Shows a one-button message dialog from a MessageDialogRenderer and routes the button's endpoint
 * when it is pressed. The static show() builds the controller and an AlertDialog and fills the
 * title, message and button text from fields whose presence bits are set. It then hands the dialog
 * to the controller and registers it. onPositiveClick routes the service or navigation endpoint,
 * and tintButtonText colors a dialog's button, with fixed fallbacks.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.Objects;

public final class MessageDialogController extends BaseDialogController {
   private final MessageDialogRenderer dialogData;

   public static void show(Context context, MessageDialogRenderer dialogData, CommandRouter commandRouter, DialogBuilderFactory builderFactory, Object tag, DialogBuilderFactory legacyBuilderFactory) {
      BaseDialogController controller = new MessageDialogController(dialogData, commandRouter, builderFactory, tag);

      AlertDialog.Builder builder;
      if (legacyBuilderFactory != null) {
         builder = legacyBuilderFactory.createLegacyPresenter(context);
      } else {
         builder = new AlertDialog.Builder(context);
      }

      // Title, message and button text use bits 2, 1 and 4, and an unset bit passes null to the
      // formatter. The message is spanned with the command router so its commands can run.
      builder.setTitle(TextFormatter.format(null, (dialogData.bitField0 & 2) != 0 ? dialogData.title == null ? FormattedText.DEFAULT_INSTANCE : dialogData.title : null, null, false));
      CharSequence message = CommandSpans.createSpanned(null, (dialogData.bitField0 & 1) != 0 ? dialogData.message == null ? FormattedText.DEFAULT_INSTANCE : dialogData.message : null, commandRouter, true);
      builder.setMessage(message);
      builder.setPositiveButton(TextFormatter.format(null, (dialogData.bitField0 & 4) != 0 ? dialogData.buttonText == null ? FormattedText.DEFAULT_INSTANCE : dialogData.buttonText : null, null, false), controller);
      // The dialog is built and shown only when this chain on the context's optional activity
      // yields false; otherwise nothing is shown and the controller isn't tracked.
      if (!(Boolean)AndroidUtils.getOptionalActivity(context).a(new ActivityStateFunction(9)).e(Boolean.TRUE)) {
         AlertDialog dialog = builder.create();
         dialog.setOnShowListener(new ClickHandler4(dialog, context, 3));
         controller.setDialog(dialog);
         // Showing comes before the link setup below, which needs the dialog's message view to
         // exist.
         controller.showDialog();
         ((TextView)controller.dialog.findViewById(16908299)).setMovementMethod(LinkMovementMethod.getInstance());
         DialogRegistry.track(controller);
      }

   }

   public static void tintButtonText(AlertDialog dialog, Context context) {
      // Does nothing when the dialog has no such button. If the color attribute can't be resolved,
      // a fixed color is chosen from the night-mode bits instead.
      TextView button = dialog.getButton(-1);
      if (button != null) {
         try {
            button.setTextColor(CommonUtils3.getColorAttr(context, 2130970964));
         } catch (Resources.NotFoundException e) {
            // Fall back to fixed colors for night and day mode.
            if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
               button.setTextColor(-12671233);
            } else {
               button.setTextColor(-16359468);
            }
         }
      }

   }

   protected MessageDialogController(MessageDialogRenderer dialogData, CommandRouter commandRouter, DialogBuilderFactory builderFactory, Object tag) {
      super(commandRouter, builderFactory, tag, null);
      Objects.requireNonNull(dialogData);
      this.dialogData = dialogData;
   }

   /**
    * The service endpoint (bit 16) wins over the navigation endpoint (bit 8); with neither bit set
    * the press routes nothing.
    */
   @Override
   protected final void onPositiveClick() {
      int bits = this.dialogData.bitField0;
      if ((bits & 16) != 0) {
         this.endpointContext.route(this.dialogData.serviceEndpoint == null ? CommandProto.DEFAULT_INSTANCE : this.dialogData.serviceEndpoint, this.createExtraParams());
      } else if ((bits & 8) != 0) {
         this.endpointContext.route(this.dialogData.navigationEndpoint == null ? CommandProto.DEFAULT_INSTANCE : this.dialogData.navigationEndpoint, this.createExtraParams());
      }

   }
}
