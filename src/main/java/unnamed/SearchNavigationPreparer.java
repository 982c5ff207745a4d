/*
 * Prepares a MusicModel for search navigation. It always posts an ErrorEvent built with 0, then
 * checks the model's endpoint with hasExplicitExtension. When the endpoint is null or the check
 * passes, the method returns. Otherwise it logs a message and sets on the model a rebuilt endpoint
 * carrying a default extension message with an empty name and a zero count.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SearchNavigationPreparer {
    static {
        // The logger is held as a kotlin.Lazy and is only obtained through getValue() when a
        // message is actually logged.
        LazyValueFactory factory = new LazyValueFactory(7);
        logger = new SynchronizedLazyValue(factory);
    }

    private static final kotlin.Lazy logger;

    public static final void prepareForSearch(MusicModel model, EventBus eventDispatcher) {
        ErrorEvent event = new ErrorEvent(0);
        // Posted before the checks, so it goes out even when the endpoint is left unchanged.
        eventDispatcher.post(event);
        EndpointMessage interactionLoggingProto = model.endpoint;
        if (interactionLoggingProto == null || MusicRendererUtils.hasExplicitExtension(interactionLoggingProto)) {
            return;
        }
        LogEntry record = (LogEntry) ((AppLogger)
                logger.getValue()).atLevel().withSourceLocation(
                "com/google/android/apps/youtube/music/shell/navigation/SearchNavigationPreparer",
                "prepareForSearch",
                31, "SearchNavigationPreparer.kt");
        record.log("Navigating to search endpoint with no interaction logging extension.");
        GeneratedExtension extension = ExtensionMessage.extension;
        // The endpoint itself is not changed: a protobuf builder made from it gets the extension,
        // and the built message replaces the model's endpoint.
        EndpointBuilder builder = (EndpointBuilder) interactionLoggingProto.toBuilder();
        GeneratedMessageLite.Builder messageBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
        UiHelpers.setDownloadName("", messageBuilder);
        UiHelpers.setDownloadCount(0, messageBuilder);
        builder.setExtension(extension, UiHelpers.buildDownloadState(messageBuilder));
        model.setEndpoint(MessageBuilders.build(builder));
    }
}
