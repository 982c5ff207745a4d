package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Handles LyricImpressionCommand.
 */
public final class LyricImpressionCommandResolver extends CommandHandler3 {
    private final AbstractEventLogger clientEventLogger;
    private final Provider3 playerProvider;
    private final Provider3 experimentsProvider;

    public LyricImpressionCommandResolver(AbstractEventLogger clientEventLogger, Provider3 playerProvider, Provider3 experimentsProvider) {
        this.clientEventLogger = clientEventLogger;
        this.playerProvider = playerProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final void prepare(CommandProto command) {
        // 1. Safety check: Does the command actually contain the extension?
        GeneratedMessageLite.GeneratedExtension checkProto = ProtoChecks.checkIsLite(ActionMessageExtensions.actionExtension);
        command.initExtension(checkProto);
        // Throws IllegalArgumentException when the action extension is missing.
        ArgumentChecks.checkArgument(command.extensions.hasExtension(checkProto.descriptor));

        // 2. Initialize the Event Builder
        EventBuilder eventBuilder = LyricImpressionEvent.DEFAULT_INSTANCE.createBuilder();

        // 3. Extract the command
        GeneratedMessageLite.GeneratedExtension checkProto2 = ProtoChecks.checkIsLite(ActionMessageExtensions.actionExtension);
        command.initExtension(checkProto2);
        Object extensionValue = command.extensions.getExtension(checkProto2.descriptor);
        
        ActionMessage lyricCmd = 
                (ActionMessage) (extensionValue == null ? checkProto2.defaultValue : checkProto2.fromValue(extensionValue));

        // 4. Transfer the Byte Data
        ByteString lyricData = lyricCmd.data;
        // copyOnWrite must come before writing to the builder's instance, so that earlier built
        // messages are not changed.
        eventBuilder.copyOnWrite();
        LyricImpressionEvent lyricImpressionEvent = (LyricImpressionEvent) eventBuilder.instance;
        // Null data throws NullPointerException before any field is set.
        lyricData.getClass();
        // Bit 1 marks data as present; bit 2, set below, marks the video name.
        lyricImpressionEvent.bitField |= 1;
        lyricImpressionEvent.data = lyricData;

        // 5. Conditional Metadata (Video Name)
        boolean enableVideoName = 
                ((FeatureFlagAccessor) experimentsProvider.get()).getBooleanFlagSafe(82, 45748205L, false);

        if (enableVideoName) {
            CueSource videoData = ((PlaybackService) playerProvider.get()).getSessionDetails();
            // With no session or no name, the name field and bit 2 stay unset.
            if (videoData != null) {
                String name = videoData.getName();
                if (name != null) {
                    eventBuilder.copyOnWrite();
                    LyricImpressionEvent lyricImpressionEvent2 = (LyricImpressionEvent) eventBuilder.instance;
                    lyricImpressionEvent2.bitField |= 2;
                    lyricImpressionEvent2.videoName = name;
                }
            }
        }

        // 6. Dispatch via Client Event Logger
        AbstractEventLogger logger = this.clientEventLogger;
        // On the legacy path, the event's start time is taken from the handle's creation time
        // before the event is registered as a listener.
        if (logger.legacyEnabled) {
            AbstractLazyItem pendingEvent = logger.createEvent(
                    eventBuilder, 
                    EventKind.LYRIC_IMPRESSION_EVENT
            );
            DelayedEventHandle handle = pendingEvent.policy.handle;
            pendingEvent.startTime = handle.getCreatedTime();
            handle.addListener(pendingEvent);
        } else {
            // Wraps the LyricImpressionEvent in a client event
            ClientErrorEventBuilder errorBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.createBuilder();
            errorBuilder.copyOnWrite();
            ClientErrorEvent errorEvent = (ClientErrorEvent) errorBuilder.instance;
            
            // The lyric event is built before it is stored, and must be non-null.
            LyricImpressionEvent lyricImpressionEvent3 = (LyricImpressionEvent) eventBuilder.build();
            lyricImpressionEvent3.getClass();
            errorEvent.payload = lyricImpressionEvent3;
            errorEvent.bitField0 = 309; 

            logger.logEvent((ClientErrorEvent) errorBuilder.build());
        }
    }
}
