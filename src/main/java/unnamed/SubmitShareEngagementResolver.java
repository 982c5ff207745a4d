/*
 * Resolves a submit-share-engagement command. If the command carries the ExtensionResponse
 * extension, it builds an EngagementRequest with the description and any stored client state. It
 * sends that request through the lazily obtained SuggestConfig's request client and may dispatch a
 * follow-up command at once. It then attaches result callbacks that run on the injected executor.
 * Commands without the extension are ignored. Both Lazy providers are resolved only inside
 * execute.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;

public final class SubmitShareEngagementResolver implements CommandResolver2 {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/share/endpoint/SubmitShareEngagementCommandResolver");
    private final Lazy engineProvider;
    public final Lazy actionProvider;
    private final PrefsStore endpointMapper;
    private final Executor executor;

    public SubmitShareEngagementResolver(Lazy provider,
                                         Lazy provider2,
                                         PrefsStore endpointMapper,
                                         Executor executor) {
        // Each getClass() call throws NullPointerException for a null argument before any field is
        // assigned.
        provider.getClass();
        provider2.getClass();
        endpointMapper.getClass();
        executor.getClass();
        engineProvider = provider;
        actionProvider = provider2;
        this.endpointMapper = endpointMapper;
        this.executor = executor;
    }

    @Override
    public final void prepare(CommandProto commandProto) {
        // throw null raises NullPointerException, so prepare always fails and execute is the only
        // usable entry point.
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension extension;
        ExtensionResponse response;
        Lazy engineProvider2;
        EngagementRequest request;
        ShareClientState clientState;
        ListenableFuture future;
        Executor directExecutor;
        // A null command fails here, before the extension is read.
        command.getClass();
        extension = ExtensionAccess.checkIsLite(ExtensionResponse.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        // Without the extension, execute returns having sent nothing.
        if (ExtensionAccess.hasField(command, extension)) {
            Object value;
            extension = ExtensionAccess.checkIsLite(ExtensionResponse.extension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            value = ExtensionAccess.getField(command, extension);
            // An unset value falls back to the extension's default instance.
            if (value == null) {
                value = extension.getDefaultValue();
            } else {
                value = ExtensionAccess.fromFieldSetType(extension, value);
            }
            value.getClass();
            engineProvider2 = this.engineProvider;
            response = (ExtensionResponse) value;
            // The second get further down receives this same instance, because dagger Lazy keeps
            // the instance it first returns.
            SuggestConfig suggestConfig = (SuggestConfig) engineProvider2.get();
            RequestCoordinator coordinator = suggestConfig.coordinator;
            Object accountSource = suggestConfig.accountSource;
            // requireNonNull makes a null empty value fail here instead of inside the request.
            request = new EngagementRequest(coordinator, Objects.requireNonNull(
                    ((ResultSource3) accountSource).getEmpty()));
            CharSequence description = response.description;
            description.getClass();
            // An empty description leaves the request's own default unchanged.
            if (description.length() != 0) {
                String descriptionText = response.description;
                descriptionText.getClass();
                request.description = descriptionText;
            }
            CharSequence label = response.label;
            label.getClass();
            // A non-empty label is the key for the stored client state. A null result leaves the
            // request's client state unset.
            if (label.length() > 0) {
                clientState = endpointMapper.removeValue(response.label);
                if (clientState != null) {
                    request.clientState = clientState;
                }
            }
            suggestConfig = (SuggestConfig) engineProvider2.get();
            directExecutor = MoreExecutors.directExecutor();
            future = ((ProtoRequest) suggestConfig.requestClient).sendAsyncOn(request,
                    directExecutor, null);
            // If bit 1 of the flags is set, the follow-up command (the default instance when null)
            // is dispatched at once, without waiting for the request to finish.
            if ((response.flags & 1) != 0) {
                CommandRouter2 router = (CommandRouter2) actionProvider.get();
                CommandProto followUp = response.command;
                router.dispatch(followUp == null ? CommandProto.DEFAULT_INSTANCE : followUp);
            }
            // Success and failure callbacks run on the injected executor, not on the direct
            // executor used to send.
            FutureCallbacks.addCallback(future, executor,
                    new ErrorHandlingCallback(response, this, 13, null),
                    new WebViewCallback(this, 3), null);
        }
    }
}
