/*
 * Asks the user to confirm before acting on the URL text carried in a command's TitledText
 * extension. execute asserts that the extension is present, reads it, checks its text and takes
 * the optional endpoint tag from params. It then shows a dialog whose positive button gets a
 * UrlConfirmClickListener holding this instance, the endpoint, the tag and the params. That
 * listener later uses the public requestSender and executor fields of this class.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class ConfirmUrlCommand extends CommandHandler3 {
   public final Context context;
   public final SideloadedStore requestSender;
   public final EventBus eventBus;
   public final Executor executor;
   public final ElementLogger2 logger;
   public final SnackbarPresenter errorReporter;
   public final CommandRouter2 commandExecutor;
   private final AlertDialogFactory dialogFactory;

   public ConfirmUrlCommand(Context context, SideloadedStore requestSender, EventBus eventBus, Executor executor, ElementLogger2 logger, SnackbarPresenter errorReporter, CommandRouter2 commandExecutor, AlertDialogFactory dialogFactory) {
      this.context = context;
      this.requestSender = requestSender;
      this.eventBus = eventBus;
      this.executor = executor;
      this.logger = logger;
      this.errorReporter = errorReporter;
      this.commandExecutor = commandExecutor;
      this.dialogFactory = dialogFactory;
   }

   @Override
   public final void execute(CommandProto command, Map params) {
      // checkState throws IllegalStateException when the command lacks the extension, so no dialog
      // is ever built for such a command.
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(TitledText.TITLED_TEXT_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Preconditions.checkState(ExtensionAccess.hasField(command, extension));
      extension = ExtensionAccess.checkIsLite(TitledText.TITLED_TEXT_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // An unset field reads as null and falls back to the extension's default value; a set one is
      // converted from its field-set form into the message type before the cast below.
      Object value = ExtensionAccess.getField(command, extension);
      if(value == null) {
         value = extension.getDefaultValue();
      } else {
         value = ExtensionAccess.fromFieldSetType(extension, value);
      }

      TitledText endpoint = (TitledText)value;
      TextUtils2.checkNotBlank(endpoint.text);
      // The tag is not used here; it travels unchanged to the click listener.
      Object tag = MapValues.getValueOrNull(params, "com.google.android.libraries.youtube.innertube.endpoint.tag");
      Context context = this.context;
      // A new dialog is built on each execute. The cancel button has no listener, so cancelling
      // starts no request.
      this.dialogFactory.createLegacyPresenter(context).setTitle(2132019651).setMessage(2132019650).setPositiveButton(2132017838, new UrlConfirmClickListener(this, tag, endpoint, params)).setNegativeButton(android.R.string.cancel, null).create().show();
   }
}
