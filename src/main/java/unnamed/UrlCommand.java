/*
 * Handles a command whose NamedValue7 extension name is used as a URL. It either asks for
 * confirmation first or goes straight to navigateToUrl, depending on the show_confirm_dialog
 * param. navigateToUrl updates the dispatcher's client store status, requests track info for the
 * parsed Uri and attaches result callbacks that run on the dispatcher's executor. The callback
 * objects built here receive this instance, which exposes the commandExecutor, logger, eventBus
 * and errorReporter fields.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class UrlCommand extends CommandHandler3 {
   private final Context context;
   private final SideloadedPlaylistHandler dispatcher;
   public final CommandRouter2 commandExecutor;
   public final ElementLogger2 logger;
   public final EventBus eventBus;
   public final SnackbarPresenter errorReporter;
   private final AlertDialogFactory dialogFactory;

   public UrlCommand(Context context, SideloadedPlaylistHandler dispatcher, CommandRouter2 commandExecutor, ElementLogger2 logger, EventBus eventBus, SnackbarPresenter errorReporter, AlertDialogFactory dialogFactory) {
      // Null dependencies throw NullPointerException here. commandExecutor, errorReporter and
      // dialogFactory are stored without this check.
      context.getClass();
      this.context = context;
      dispatcher.getClass();
      this.dispatcher = dispatcher;
      this.commandExecutor = commandExecutor;
      logger.getClass();
      this.logger = logger;
      eventBus.getClass();
      this.eventBus = eventBus;
      this.errorReporter = errorReporter;
      this.dialogFactory = dialogFactory;
   }

   @Override
   public final void execute(CommandProto command, Map params) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(NamedValue7.NAMED_VALUE_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // A command without the extension fails with IllegalStateException before any dialog or
      // request.
      Preconditions.checkState(ExtensionAccess.hasField(command, extension));
      extension = ExtensionAccess.checkIsLite(NamedValue7.NAMED_VALUE_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object value = ExtensionAccess.getField(command, extension);
      if(value == null) {
         value = extension.getDefaultValue();
      } else {
         value = ExtensionAccess.fromFieldSetType(extension, value);
      }

      NamedValue7 endpoint = (NamedValue7)value;
      TextUtils2.checkNotBlank(endpoint.name);
      Object tag = MapValues.getValueOrNull(params, "com.google.android.libraries.youtube.innertube.endpoint.tag");
      // Boolean.TRUE is the fallback, so the dialog is shown unless params carry an explicit false
      // under show_confirm_dialog. For example, {"show_confirm_dialog": false} navigates directly.
      if(((Boolean)MapValues.getValueIfInstance(params, "show_confirm_dialog", Boolean.TRUE)).booleanValue()) {
         // A single callback object is registered for both the positive and the negative button,
         // and it is given this instance, the endpoint and the tag.
         UrlClickCallback clickCallback = new UrlClickCallback(this, endpoint, tag, 1);
         Context context = this.context;
         this.dialogFactory.createLegacyPresenter(context).setTitle(2132017844).setPositiveButton(2132017843, clickCallback).setNegativeButton(android.R.string.cancel, clickCallback).create().show();
      } else {
         this.navigateToUrl(endpoint, tag);
      }
   }

   /**
    * Takes the endpoint's name as the URL, so the caller must pass an endpoint whose name was
    * already checked.
    */
   public final void navigateToUrl(NamedValue7 endpoint, Object tag) {
      String url = endpoint.name;
      UrlResultHandler resultHandler = new UrlResultHandler(this, tag, endpoint, 1);
      SideloadedPlaylistHandler dispatcher = this.dispatcher;
      // The client store status is set before the lookup starts.
      dispatcher.clientStore.setStatus(3);
      Uri uri = Uri.parse(url);
      ListenableFuture future = dispatcher.repository.getTrackInfo(uri);
      CallbackAdapter2 callbackAdapter = new CallbackAdapter2(resultHandler, 13);
      // The dispatcher-side callback gets the raw URL string and the same result handler that the
      // adapter wraps.
      CallbackDispatcher4 callbackDispatcher = new CallbackDispatcher4(dispatcher, url, resultHandler, 20, null);
      LightweightLooperRunnable looperRunnable = new LightweightLooperRunnable(13);
      // Both callbacks are attached to the future with the dispatcher's executor, not the one
      // owned by this class.
      FutureCallbacks.addCallback(future, dispatcher.executor, callbackAdapter, callbackDispatcher, looperRunnable);
   }
}
