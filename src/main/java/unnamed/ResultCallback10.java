/*
 * Callback for a single ActionEntry result. On success it wraps the entry in a new ActionResponse
 * and shows it in an AddToPlaylistDialog, with a UrlListResolver as image fetcher. On failure it
 * formats the exception for a snackbar and, in a separate call, for a failed DeepLinkResult posted
 * on the EventBus. Every collaborator comes from an untyped ref on the DependencyHolder and is
 * cast where it is used.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ResultCallback10 implements Callback9 {
    final LayersInteractionLogger endpoint;
    final DependencyHolder owner;

    public ResultCallback10(DependencyHolder holder, LayersInteractionLogger endpoint) {
        this.endpoint = endpoint;
        owner = holder;
    }

    @Override
    public final void onSuccess(Object result, Object actionEntry) {
        DependencyHolder holder = this.owner;
        AddToPlaylistDialog dialog = (AddToPlaylistDialog) ((Provider) holder.verifierRef).get();
        ResponseBuilder builder = ActionResponse.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite must run before touching the builder's instance, so that the shared default
        // instance is never changed.
        BuilderAccess.copyOnWrite(builder);
        ActionResponse instance = (ActionResponse) BuilderAccess.instance(builder);
        ((ActionEntry) actionEntry).getClass();
        ProtobufList entries = instance.entries;
        // The list from the default instance is not modifiable, so a mutable copy replaces it
        // before adding.
        if (!entries.isModifiable()) {
            instance.entries = MessageAccess.mutableCopy(entries);
        }
        instance.entries.add(actionEntry);
        ActionResponse response = (ActionResponse) builder.build();
        // The built response holds exactly one entry, the one just received.
        dialog.show(response, this.endpoint, new UrlListResolver(holder));
    }

    @Override
    public final void onError(Object o, Exception exception) {
        DependencyHolder holder = this.owner;
        Object obj = holder.contextRef;
        SnackbarBuilder2 newBuilder = SnackbarPresenter.newBuilder();
        String format = ((ElementLogger2) obj).format(exception);
        ((SnackbarBuilderImpl) newBuilder).setTextValue(format);
        SnackbarModel model = newBuilder.build5();
        ((SnackbarPresenter) holder.cacheRef).show(model);
        // The exception is formatted a second time for the event, so the snackbar and the event
        // carry separate strings.
        String errorMessage = ((ElementLogger2) obj).format(exception);
        DeepLinkResult deepLinkResult = new DeepLinkResult(false, errorMessage);
        EventBus eventBus = (EventBus) holder.loggerRef;
        eventBus.post(deepLinkResult);
    }
}
