/*
 * Shows confirm dialogs as a fragment tagged "ConfirmDialogFragment" on a FragmentActivity. The
 * entry points turn their input into a ModernConfirmDialogData builder, or pass it along
 * unchanged. Each then starts an asynchronous account fetch and registers callback objects on it,
 * passing the lifecycle owner. showDialog creates the fragment with an account id and the dialog
 * data and attaches the listener and tag, and findDialogFragment finds it again by the same tag.
 * Setup failures are reported through the logger and a toast, or through the client error
 * listener.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.Optional;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

import androidx.fragment.app.DialogFragment;

public final class ModernConfirmDialogPresenterImpl {
   private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/dialog/ModernConfirmDialogPresenterImpl");
   private final Context context;
   private final LifecycleOwner accountProvider;
   private final ResultSource3 accountService;
   private final BackgroundTaskScheduler threadUtil;
   private final ClientErrorListener errorReporter;
   private final ExperimentFlags dialogParamsFactory;

   public ModernConfirmDialogPresenterImpl(Context context, LifecycleOwner accountProvider, ResultSource3 accountService, BackgroundTaskScheduler threadUtil, ClientErrorListener errorReporter, ExperimentFlags dialogParamsFactory) {
      this.context = context;
      this.accountProvider = accountProvider;
      this.accountService = accountService;
      this.threadUtil = threadUtil;
      this.errorReporter = errorReporter;
      this.dialogParamsFactory = dialogParamsFactory;
   }

   /**
    * Returns empty when the context isn't a FragmentActivity, when no fragment has the tag, or
    * when the tagged fragment isn't a DialogFragment.
    */
   public final Optional findDialogFragment() {
      Optional result;
      if (!(this.context instanceof FragmentActivity)) {
         result = Optional.empty();
      } else {
         FragmentManager fragmentManager = ((FragmentActivity)this.context).getSupportFragmentManager();
         Fragment fragment = fragmentManager.findFragmentByTag("ConfirmDialogFragment");
         if (!(fragment instanceof DialogFragment)) {
            result = Optional.empty();
         } else {
            result = Optional.of((DialogFragment)fragment);
         }
      }

      return result;
   }

   /**
    * Logs the message and cause at severe level, then shows a toast from a string resource on the
    * context.
    */
   public final void logErrorAndToast(String message, Throwable error) {
      SharedHelpers.logErrorWithCause(LOGGER.atSevere(), "%s", message, "com/google/android/libraries/youtube/rendering/dialog/ModernConfirmDialogPresenterImpl", "logErrorAndShowToast", '\u0101', "ModernConfirmDialogPresenterImpl.java", error);
      UiUtil.showToast(this.context, 2132017720, 0);
   }

   /**
    * Does nothing unless the context is a FragmentActivity that is neither destroyed nor
    * finishing, and whose fragment manager is neither destroyed nor past saving its state.
    */
   public final void showDialog(AccountId accountId, ModernConfirmDialogData dialogData, DialogParams params, ConfirmDialogListener listener) {
      if (this.context instanceof FragmentActivity) {
         FragmentActivity activity = (FragmentActivity)this.context;
         FragmentManager fragmentManager = activity.getSupportFragmentManager();
         if (!activity.isDestroyed() && !activity.isFinishing() && !fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
            try {
               ModernConfirmDialogFragment fragment = new ModernConfirmDialogFragment();
               // Arguments are set up, then the account id and the dialog proto are stored on the
               // fragment before it is handed over under the shared tag.
               FragmentComponentManager.initializeArguments(fragment);
               FragmentComponentManager.setAccountId(fragment, accountId);
               FragmentProtos.setProto(fragment, dialogData);
               fragment.jl(dialogData.cancelable);
               fragment.h(fragmentManager, "ConfirmDialogFragment");
               // Listener and tag from params take precedence; the separate listener argument is
               // used only when params is null, and with both null no listener is attached.
               if (params != null) {
                  fragment.peer().listener = params.listener;
                  fragment.peer().tag = params.tag;
               } else if (listener != null) {
                  fragment.peer().listener = listener;
               }
            } catch (IllegalStateException e) {
               // An IllegalStateException from creating or adding the fragment is reported as a
               // warning-level client error instead of propagating.
               ClientErrorListener errorReporter = this.errorReporter;
               ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
               errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
               errorBuilder.setMessage("Error showing native modern dialog");
               errorBuilder.setThrowableException(e);
               errorReporter.onLoggable(errorBuilder.build());
            }
         }
      }

   }

   /**
    * Converts confirm-dialog params into ModernConfirmDialogData. Each write is preceded by
    * copyOnWrite so it lands on the builder's own mutable instance. Each optional field sets its
    * presence bit: title 1, cancelable 2, primary 4, secondary 8, command 16. The builder isn't
    * built here but is handed with the params to the account callback.
    */
   public final void showDialogWithParams(DialogParams params) {
      GeneratedMessageLite.Builder builder = ModernConfirmDialogData.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(builder);
      ((ModernConfirmDialogData)BuilderAccess.instance(builder)).bitField0 |= 2;
      ((ModernConfirmDialogData)BuilderAccess.instance(builder)).cancelable = params.cancelable;
      ClickTracking clickTracking = params.clickTracking;
      FormattedText title = clickTracking.title;
      // The title is formatted even when missing, from the default instance. It is stored only if
      // the formatter returns non-null, and then as a plain string without spans.
      CharSequence titleText = TextFormatter.format(null, title == null ? FormattedText.DEFAULT_INSTANCE : title, null, false);
      if (titleText != null) {
         String titleString = titleText.toString();
         BuilderAccess.copyOnWrite(builder);
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).bitField0 |= 1;
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).title = titleString;
      }

      // Message items are appended after the items list is made mutable.
      if (clickTracking.messages.size() > 0) {
         Internal.ProtobufList messages = clickTracking.messages;
         BuilderAccess.copyOnWrite(builder);
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).ensureItemsIsMutable();
         MessageAccess.addAll(messages, ((ModernConfirmDialogData)BuilderAccess.instance(builder)).items);
      }

      // The secondary command becomes secondaryRenderer and the primary becomes primaryRenderer,
      // each copied via toBuilder and passed through its setCommandType helper. A null result
      // throws NullPointerException.
      GeneratedMessageLite confirmButton = ElementsUtil2.getSecondaryCommand(clickTracking);
      if (confirmButton != null) {
         ButtonRenderer renderer = ElementsUtil2.setCommandTypeB((GeneratedMessageLite.ExtendableBuilder)confirmButton.toBuilder());
         BuilderAccess.copyOnWrite(builder);
         if (renderer == null) {
            throw new NullPointerException();
         }

         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).secondaryRenderer = renderer;
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).bitField0 |= 8;
      }

      GeneratedMessageLite cancelButton = ElementsUtil2.getPrimaryCommand(clickTracking);
      if (cancelButton != null) {
         ButtonRenderer renderer = ElementsUtil2.setCommandTypeA((GeneratedMessageLite.ExtendableBuilder)cancelButton.toBuilder());
         BuilderAccess.copyOnWrite(builder);
         if (renderer == null) {
            throw new NullPointerException();
         }

         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).primaryRenderer = renderer;
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).bitField0 |= 4;
      }

      CommandProto command = params.command;
      if (command != null) {
         BuilderAccess.copyOnWrite(builder);
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).command = command;
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).bitField0 |= 16;
      }

      // Dismiss commands are appended to extraCommands, copying that list first when it can't be
      // modified.
      if (clickTracking.onDismissCommands.size() > 0) {
         Internal.ProtobufList dismissCommands = clickTracking.onDismissCommands;
         BuilderAccess.copyOnWrite(builder);
         Internal.ProtobufList extraCommands = ((ModernConfirmDialogData)BuilderAccess.instance(builder)).extraCommands;
         if (!extraCommands.isModifiable()) {
            ((ModernConfirmDialogData)BuilderAccess.instance(builder)).extraCommands = MessageAccess.mutableCopy(extraCommands);
         }

         MessageAccess.addAll(dismissCommands, ((ModernConfirmDialogData)BuilderAccess.instance(builder)).extraCommands);
      }

      try {
         // A RuntimeException thrown while starting the fetch or registering callbacks is logged
         // and toasted here; results arriving later are handled by the registered callback
         // objects.
         FutureCallbacks.addCallback(this.accountProvider, this.threadUtil.fetchAccountAsync(this.accountService.getEmpty()), new DispatchConsumer(this, 18), new PresenterCallback(this, builder, params, 1));
      } catch (RuntimeException e) {
         this.logErrorAndToast("Something went wrong getting account ID", e);
      }

   }

   /**
    * Same conversion for a LegacyDialogModel with plain strings and command protos. Cancelable is
    * true unless model.cancelable is Boolean.FALSE, so null counts as cancelable.
    */
   @Deprecated
   public final void showLegacyDialog(LegacyDialogModel model) {
      boolean cancelable = !Objects.equals(model.cancelable, Boolean.FALSE);
      GeneratedMessageLite.Builder builder = ModernConfirmDialogData.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(builder);
      ((ModernConfirmDialogData)BuilderAccess.instance(builder)).bitField0 |= 2;
      ((ModernConfirmDialogData)BuilderAccess.instance(builder)).cancelable = cancelable;
      String title = model.title;
      if (title != null) {
         BuilderAccess.copyOnWrite(builder);
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).bitField0 |= 1;
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).title = title;
      }

      String message = model.message;
      // A non-null message becomes a single item formatted from the string.
      if (message != null) {
         BuilderAccess.copyOnWrite(builder);
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).ensureItemsIsMutable();
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).items.add(TextFormatter.format(message));
      }

      // A button is added only when buildTextCommand returns a builder for its text and command;
      // confirm maps to the secondary renderer and cancel to the primary.
      GeneratedMessageLite.ExtendableBuilder confirmButton = ElementsUtil2.buildTextCommand(model.confirmText, model.confirmCommand);
      if (confirmButton != null) {
         ButtonRenderer renderer = ElementsUtil2.setCommandTypeB(confirmButton);
         BuilderAccess.copyOnWrite(builder);
         if (renderer == null) {
            throw new NullPointerException();
         }

         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).secondaryRenderer = renderer;
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).bitField0 |= 8;
      }

      GeneratedMessageLite.ExtendableBuilder cancelButton = ElementsUtil2.buildTextCommand(model.cancelText, model.cancelCommand);
      if (cancelButton != null) {
         ButtonRenderer renderer = ElementsUtil2.setCommandTypeA(cancelButton);
         BuilderAccess.copyOnWrite(builder);
         if (renderer == null) {
            throw new NullPointerException();
         }

         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).primaryRenderer = renderer;
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).bitField0 |= 4;
      }

      // The dialog command is resolved from the model and the experiment flags; a null result
      // leaves bit 16 unset.
      CommandProto command = ElementsUtil2.resolveRenderedPayload(model, this.dialogParamsFactory);
      if (command != null) {
         BuilderAccess.copyOnWrite(builder);
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).command = command;
         ((ModernConfirmDialogData)BuilderAccess.instance(builder)).bitField0 |= 16;
      }

      try {
         FutureCallbacks.addCallback(this.accountProvider, this.threadUtil.fetchAccountAsync(this.accountService.getEmpty()), new DispatchConsumer(this, 17), new ConsumerAdapter4(this, builder, 6));
      } catch (RuntimeException e) {
         this.logErrorAndToast("Something went wrong getting account ID", e);
      }

   }

   /**
    * No conversion happens here: the account fetch starts and the options go unchanged to the
    * callback.
    */
   public final void showDialogFromRequest(DialogOptions options) {
      try {
         FutureCallbacks.addCallback(this.accountProvider, this.threadUtil.fetchAccountAsync(this.accountService.getEmpty()), new DispatchConsumer(this, 19), new ConsumerAdapter4(this, options, 7));
      } catch (RuntimeException e) {
         this.logErrorAndToast("Something went wrong getting account ID", e);
      }

   }
}
