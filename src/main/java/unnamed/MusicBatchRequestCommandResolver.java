/*
 * Resolves a batch command in two stages. First, every nested command is routed through the
 * injected router with the caller's items map. Then a delete-entity request keyed by the batch
 * token is sent asynchronously for the empty account identity. The service for that request is
 * looked up per account through an entry point on the helper's context. Its response is handled on
 * the injected executor by two callbacks that hold this resolver.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class MusicBatchRequestCommandResolver extends CommandHandler3 {
    private final WebLoginHelper webLoginHelper;
    public final ElementLogger2 elementLogger;
    private final Executor executor;
    public final CommandRouter router;
    public final SnackbarPresenter dialogs;
    private final ResultSource3 ids;

    public MusicBatchRequestCommandResolver(WebLoginHelper webLoginHelper, ElementLogger2 elementLogger, Executor executor, CommandRouter router, SnackbarPresenter dialogs, ResultSource3 ids) {
        this.webLoginHelper = webLoginHelper;
        this.elementLogger = elementLogger;
        this.executor = executor;
        this.router = router;
        this.dialogs = dialogs;
        this.ids = ids;
    }

    @Override
    public final void execute(CommandProto command, Map items) {
        Object extData;
        Object value;
        GeneratedMessageLite.GeneratedExtension handle = ExtensionAccess.checkIsLite(BatchRequestExtensions.extension);
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        // Throws IllegalArgumentException when the batch extension is absent, before anything is
        // routed.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, handle));
        handle = ExtensionAccess.checkIsLite(BatchRequestExtensions.extension);
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        extData = ExtensionAccess.getField(command, handle);
        if (extData == null) {
            value = handle.getDefaultValue();
        } else {
            value = ExtensionAccess.fromFieldSetType(handle, extData);
        }
        BatchCommand batchCommand = (BatchCommand) value;

        // Nested commands go out in list order and share the same items map. An empty list routes
        // nothing, but the request is still built and sent.
        for (CommandProto command2 : (Iterable<CommandProto>) batchCommand.commands) {
            this.router.route(command2, items);
        }
        WebLoginHelper webLoginHelper = this.webLoginHelper;
        AccountIdentity identity = this.ids.getEmpty();
        AccountId accountId = ((BackgroundTaskScheduler) webLoginHelper.secondary).getAccountId(identity);
        DeleteEntityService service = ((DeleteEntityServiceEntryPoint) EntryPointLookup.get((Context) webLoginHelper.primary, DeleteEntityServiceEntryPoint.class, accountId)).getDeleteEntityService();
        DeleteEntityRequest request = new DeleteEntityRequest(service.coordinator, ((ResultProvider) service.resultProvider).getResult());
        String token = batchCommand.token;
        // A blank token throws here, after the nested commands have already been routed.
        Preconditions.checkArgument(!TextUtils.isEmpty(token));
        request.entityId = token;
        // Tracking params are copied from the outer command only when its first presence bit is
        // set. Otherwise the request initializes itself without them.
        if ((command.bitField & 1) != 0) {
            request.setTrackingParams(TrackingParamsUtil.fromCommand(command));
        } else {
            request.initialize();
        }
        FutureCallbacks.addCallback(((ProtoRequest) service.protoRequest).sendAsyncOn(request, (Executor) service.executor, null), this.executor, new DataSourceToken2(this, 2), new SwitchingCallback(this, items, 6), null);
    }
}
