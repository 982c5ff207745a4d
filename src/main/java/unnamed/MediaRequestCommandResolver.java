/*
 * Sends an unsubscribe request for a channel and reports the result through callbacks. The channel
 * id, the client source and an optional channel field come from the command's channel extension;
 * extra params come from a second extension, and headers come from the command itself. The request
 * is sent asynchronously over the context's unsubscribe transport. An optional status listener
 * from the call map and the extracted channel id go to both result callbacks, which are also given
 * this resolver itself.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaRequestCommandResolver extends CommandHandler3 {
   private final RequestContext requestContext;
   public final ElementLogger2 endpointProvider;
   public final CommandRouter playerStore;
   public final StatusBus offlineSettings;
   public final SnackbarPresenter networkClient;
   private final Executor executor;

   public MediaRequestCommandResolver(RequestContext requestContext, ElementLogger2 endpointProvider,
                                      CommandRouter resolver, StatusBus helper, SnackbarPresenter broker, Executor executor) {
      // The request context, logger, router and status bus are checked for null; the snackbar
      // presenter and the executor are stored without a check.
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
      // A listener is taken only when a callback is present and isValid returns false; in every
      // other case both callbacks receive null.
      if (callback != null && !callback.isValid()) {
         listener = callback.getListener();
      } else {
         listener = null;
      }

      RequestContext context = this.requestContext;
      UnsubscribeRequest request = new UnsubscribeRequest(context.clientInfo, ((ResultSource3) context.accountSource).getEmpty());
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ChannelCommand.messageExtension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object value = ExtensionAccess.getField(command, extension);
      // Takes one id from the channel-id list, with ImmutableList.of() supplied for a missing list
      // and "" supplied as the fallback id.
      String channelId = (String) Preconditions.getFirst((List) Preconditions.orDefault(
              ((ChannelCommand) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).channelIds,
              ImmutableList.of()), "");
      // An empty id is not added, so the request can go out with no channel ids while the
      // callbacks still receive "".
      if (!channelId.isEmpty() && !TextUtils.isEmpty(channelId)) {
         request.channelIds.add(channelId);
      }

      GeneratedMessageLite.GeneratedExtension sourceExtension = ExtensionAccess.checkIsLite(ChannelCommand.messageExtension);
      ExtensionAccess.verifyExtensionContainingType(command, sourceExtension);
      Object sourceValue = ExtensionAccess.getField(command, sourceExtension);
      String channelSource = ((ChannelCommand) (sourceValue == null ? sourceExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(sourceExtension, sourceValue))).clientSource;
      // The client source is set on the request only when non-empty; otherwise the request keeps
      // its own value.
      if (!channelSource.isEmpty()) {
         request.clientSource = channelSource;
      }

      GeneratedMessageLite.GeneratedExtension paramsKey = ExtensionKeyB.extension;
      GeneratedMessageLite.GeneratedExtension paramsExtension = ExtensionAccess.checkIsLite(paramsKey);
      ExtensionAccess.verifyExtensionContainingType(command, paramsExtension);
      // Extra params come from a separate extension and are applied only when that extension is
      // present and its item list is non-empty.
      if (ExtensionAccess.hasField(command, paramsExtension)) {
         GeneratedMessageLite.GeneratedExtension paramsValueExtension = ExtensionAccess.checkIsLite(paramsKey);
         ExtensionAccess.verifyExtensionContainingType(command, paramsValueExtension);
         Object paramsValue = ExtensionAccess.getField(command, paramsValueExtension);
         ExtensionValue params = (ExtensionValue) (paramsValue == null ? paramsValueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(paramsValueExtension, paramsValue));
         if (!params.items.isEmpty()) {
            request.setParams(params.items);
         }
      }

      GeneratedMessageLite.GeneratedExtension flagsExtension = ExtensionAccess.checkIsLite(ChannelCommand.messageExtension);
      ExtensionAccess.verifyExtensionContainingType(command, flagsExtension);
      Object flagsValue = ExtensionAccess.getField(command, flagsExtension);
      // Bit 1 of the channel extension's bitField gates copying its channelId; when the bit is
      // unset, the request keeps its own value.
      if ((((ChannelCommand) (flagsValue == null ? flagsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(flagsExtension, flagsValue))).bitField & 1) != 0) {
         GeneratedMessageLite.GeneratedExtension idExtension = ExtensionAccess.checkIsLite(ChannelCommand.messageExtension);
         ExtensionAccess.verifyExtensionContainingType(command, idExtension);
         Object idValue = ExtensionAccess.getField(command, idExtension);
         request.channelId = ((ChannelCommand) (idValue == null ? idExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(idExtension, idValue))).channelId;
      }

      request.setHeaders(command.headers);
      // Both callbacks run on the stored executor and receive the channel id and the listener; the
      // second also receives the call map. This resolver uses selectors 3 and 6, unlike the 2 and
      // 5 used by the subscribe resolver.
      Futures.addCallback(((ServiceTransport) context.unsubscribeTransport).sendAsync(request), executor,
              new SwitchingFutureCallback(this, channelId, listener, 3, null),
              new MultiStepCallback(this, map, channelId, listener, 6), null);
   }
}
