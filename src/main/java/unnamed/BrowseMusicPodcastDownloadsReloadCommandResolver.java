/*
 * Resolves a podcast downloads reload. After validating and decoding the podcast downloads
 * extension, it builds a new command holding an ActionMessage with the decoded detail and
 * identifier. It then loads the downloaded video IDs asynchronously, transforms them, and hands
 * the result to a CommandReloadCallback on the injected executor, together with the new command
 * and the parameter map. No work is done unless bit 1 of the decoded command is set. logFailure
 * writes a severe log entry carrying the cause.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class BrowseMusicPodcastDownloadsReloadCommandResolver extends CommandHandler3 {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/BrowseMusicPodcastShowDownloadsSectionListReloadCommandResolver");
    private final DownloadsLibrary downloadsLibrary;
    public final CommandRouter2 commandRouter;
    private final Executor executor;

    public BrowseMusicPodcastDownloadsReloadCommandResolver(DownloadsLibrary library, CommandRouter2 router, Executor executor) {
        this.downloadsLibrary = library;
        this.commandRouter = router;
        this.executor = executor;
    }

    public static void logFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to retrieve downloaded podcast episode video IDs",
                "com/google/android/apps/youtube/music/command/BrowseMusicPodcastShowDownloadsSectionListReloadCommandResolver",
                "resolve", 'W', "BrowseMusicPodcastShowDownloadsSectionListReloadCommandResolver.java", th);
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(PodcastDownloadsCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, descriptor);
        Preconditions.checkArgument(ExtensionAccess.hasField(command, descriptor));

        // A null parameter map is replaced with an empty HashMap, so the callback always receives
        // a map.
        Map mutableMap = map == null ? new HashMap() : map;

        GeneratedMessageLite.GeneratedExtension podcastExt = ExtensionAccess.checkIsLite(PodcastDownloadsCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, podcastExt);
        Object podcastObj = ExtensionAccess.getField(command, podcastExt);
        PodcastDownloadsCommand podcastDownloadsCommand = (PodcastDownloadsCommand)
                (podcastObj == null ? podcastExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(podcastExt, podcastObj));

        // Bit 1 gates the whole rebuild; when it is clear the method returns without fetching
        // anything.
        if ((podcastDownloadsCommand.fieldBits & 1) != 0) {
            GeneratedMessageLite.ExtendableBuilder cmdBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedExtension actionExt = ActionMessage.extension;
            GeneratedMessageLite.Builder msgBuilder = ActionMessage.defaultInstance.newBuilderForType();

            ActionDetail detail = podcastDownloadsCommand.detail;
            // A missing detail becomes the default instance, so the message field is never null.
            if (detail == null) detail = ActionDetail.DEFAULT_INSTANCE;
            // copyOnWrite is called before each direct write so that the builder owns a mutable
            // instance.
            BuilderAccess.copyOnWrite(msgBuilder);
            ActionMessage actionMsg = (ActionMessage) BuilderAccess.instance(msgBuilder);
            detail.getClass();
            actionMsg.detail = detail;
            // Bit 1 marks the detail field as present.
            actionMsg.fieldBits |= 1;

            String videoId = podcastDownloadsCommand.identifier;
            BuilderAccess.copyOnWrite(msgBuilder);
            ActionMessage actionMsg2 = (ActionMessage) BuilderAccess.instance(msgBuilder);
            // getClass() throws NullPointerException for a null identifier before it is stored.
            videoId.getClass();
            // Bit 2 marks the identifier as present, so a message built here has field bits 3.
            actionMsg2.fieldBits |= 2;
            actionMsg2.identifier = videoId;

            cmdBuilder.setExtension(actionExt, (ActionMessage) msgBuilder.build());
            // The outer command is built from the default CommandProto and carries only this
            // ActionMessage extension.
            CommandProto finalCommand = (CommandProto) cmdBuilder.build();

            // The transform runs on the direct executor, in whichever thread completes the ID
            // future, while the reload callback runs on this.executor; CommandReloadCallback is
            // built with form 2, the map and the new command.
            FutureCallbacks.addCallback(
                    ContinuationData.from(this.downloadsLibrary.getDownloadedVideoIds())
                            .transform(new ChannelListTransformer(20), MoreExecutors.directExecutor()),
                    this.executor, new ErrorHandlerDispatcher(9),
                    new CommandReloadCallback(this, mutableMap, finalCommand, 2, null), null);
        }
    }
}
