/*
 * Sends a subscribe request for a channel and reports the result through callbacks. The command's
 * versioned-message extension supplies the channel id as its first list item, the client source as
 * its label, and the request's channelId as its name. Optional params come from a second extension
 * and headers come from the command. The request goes out over the context's subscribe transport,
 * and an optional status listener from the call map is passed, together with the channel id, to
 * both callbacks. A command whose item list is empty sends nothing.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class StatusCallbackCommandResolver extends CommandHandler3 {
   private final RequestContext requestContext;
   public final ElementLogger2 endpointProvider;
   public final CommandRouter playerStore;
   public final StatusBus offlineSettings;
   public final SnackbarPresenter networkClient;
   private final Executor executor;

   public StatusCallbackCommandResolver(RequestContext requestContext, ElementLogger2 endpointProvider,
                                        CommandRouter resolver, StatusBus helper, SnackbarPresenter broker, Executor executor) {
      this.requestContext = Objects.requireNonNull(requestContext);
      this.endpointProvider = Objects.requireNonNull(endpointProvider);
      this.playerStore = Objects.requireNonNull(resolver);
      this.offlineSettings = Objects.requireNonNull(helper);
      this.networkClient = broker;
      this.executor = executor;
   }

   @Override
   public final void execute(CommandProto command, Map map) {
      CommandStatusCallback callback = (CommandStatusCallback) AndroidUtils.getValueOfType(map,
              "command_status_callback", CommandStatusCallback.class);
      StatusListener listener;
      // A listener is taken only when a callback exists and isValid returns false; otherwise the
      // callbacks get null.
      if (callback != null && !callback.isValid()) {
         listener = callback.getListener();
      } else {
         listener = null;
      }

      RequestContext context = this.requestContext;
      SubscribeRequest request = new SubscribeRequest(context.clientInfo, ((ResultSource3) context.accountSource).getEmpty());
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(VersionedMessage.extension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object value = ExtensionAccess.getField(command, extension);
      VersionedMessage message = (VersionedMessage) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
      // The item list becomes an array with an empty-array fallback; for example, items ["c1",
      // "p"] make "c1" the channel id.
      String[] idAndParams = (String[]) Preconditions.orDefault((String[]) message.items.toArray(new String[0]), new String[0]);
      // With no items the method returns without sending a request and without invoking the
      // listener.
      if (idAndParams.length != 0) {
         String channelId = idAndParams[0];
         // An empty first item still sends the request, just with no channel id added.
         if (!TextUtils.isEmpty(channelId)) {
            request.channelIds.add(channelId);
         }

         if (!message.label.isEmpty()) {
            request.clientSource = message.label;
         }

         GeneratedMessageLite.GeneratedExtension paramsKey = ExtensionKeyB.extension;
         extension = ExtensionAccess.checkIsLite(paramsKey);
         ExtensionAccess.verifyExtensionContainingType(command, extension);
         if (ExtensionAccess.hasField(command, extension)) {
            GeneratedMessageLite.GeneratedExtension paramsExtension = ExtensionAccess.checkIsLite(paramsKey);
            ExtensionAccess.verifyExtensionContainingType(command, paramsExtension);
            Object paramsValue = ExtensionAccess.getField(command, paramsExtension);
            ExtensionValue params = (ExtensionValue) (paramsValue == null ? paramsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(paramsExtension, paramsValue));
            if (!params.items.isEmpty()) {
               request.setParams(params.items);
            }
         }

         // The name is copied without checking a presence bit, unlike the unsubscribe resolver,
         // which checks bit 1 first.
         request.channelId = message.name;
         request.setHeaders(command.headers);
         // Selectors 2 and 5 distinguish these callbacks from the unsubscribe resolver's 3 and 6;
         // both callbacks receive the channel id and the listener.
         Futures.addCallback(((ServiceTransport) context.subscribeTransport).sendAsync(request), executor,
                 new SwitchingFutureCallback(this, channelId, listener, 2, null),
                 new MultiStepCallback(this, map, channelId, listener, 5), null);
      }
   }
}
