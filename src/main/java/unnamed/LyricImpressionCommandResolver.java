/*
 * Logs a lyric-impression client event for a command that must carry the action-message extension.
 * prepare copies the extension's data bytes into a new LyricImpressionEvent builder, and adds the
 * current cue source's name when an experiment flag is on. It then sends the event one of two
 * ways: through the logger's legacy createEvent path, timed by the policy's dispatcher, or wrapped
 * inside a ClientErrorEvent passed to logEvent.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Handles LyricImpressionCommand.
 */
public final class LyricImpressionCommandResolver extends CommandHandler3 {
    private final AbstractEventLogger clientEventLogger;
    private final Provider playerProvider;
    private final Provider experimentsProvider;

    public LyricImpressionCommandResolver(AbstractEventLogger clientEventLogger, Provider playerProvider, Provider experimentsProvider) {
        this.clientEventLogger = clientEventLogger;
        this.playerProvider = playerProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final void prepare(CommandProto command) {
        // 1. Safety check: Does the command actually contain the extension?
        GeneratedMessageLite.GeneratedExtension checkProto = ExtensionAccess.checkIsLite(ActionMessageExtensions.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(command, checkProto);
        // A missing extension throws IllegalArgumentException before any builder work is done.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, checkProto));

        // 2. Initialize the Event Builder
        EventBuilder eventBuilder = LyricImpressionEvent.DEFAULT_INSTANCE.newBuilderForType();

        // 3. Extract the command
        GeneratedMessageLite.GeneratedExtension checkProto2 = ExtensionAccess.checkIsLite(ActionMessageExtensions.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(command, checkProto2);
        // An unset field falls back to the default instance, so lyricCmd is never null.
        Object extensionValue = ExtensionAccess.getField(command, checkProto2);
        
        ActionMessage lyricCmd = 
                (ActionMessage) (extensionValue == null ? checkProto2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkProto2, extensionValue));

        // 4. Transfer the Byte Data
        ByteString lyricData = lyricCmd.data;
        // Calling copyOnWrite before each direct write to the builder's instance keeps any
        // previously built message from changing.
        BuilderAccess.copyOnWrite(eventBuilder);
        LyricImpressionEvent lyricImpressionEvent = (LyricImpressionEvent) BuilderAccess.instance(eventBuilder);
        // Null data throws NullPointerException here, before presence bit 1 and the field are set.
        lyricData.getClass();
        // Bit 1 marks data as present, and bit 2 below marks videoName as present. Each bit must
        // be set together with its field.
        lyricImpressionEvent.bitField |= 1;
        lyricImpressionEvent.data = lyricData;

        // 5. Conditional Metadata (Video Name)
        boolean enableVideoName = 
                ((ExperimentFlags) experimentsProvider.get()).getBooleanFlagSafe(82, 45748205L, false);

        // The flag read defaults to false. When it is off, the event carries only the data.
        if (enableVideoName) {
            CueSource videoData = ((PlaybackService) playerProvider.get()).getCueSource();
            // A missing cue source or name leaves videoName and bit 2 unset, and the event is
            // still logged.
            if (videoData != null) {
                String name = videoData.getName();
                if (name != null) {
                    BuilderAccess.copyOnWrite(eventBuilder);
                    LyricImpressionEvent lyricImpressionEvent2 = (LyricImpressionEvent) BuilderAccess.instance(eventBuilder);
                    lyricImpressionEvent2.bitField |= 2;
                    lyricImpressionEvent2.videoName = name;
                }
            }
        }

        // 6. Dispatch via Client Event Logger
        AbstractEventLogger logger = this.clientEventLogger;
        if (logger.legacyEnabled) {
            AbstractLazyItem pendingEvent = logger.createEvent(
                    eventBuilder, 
                    EventKind.LYRIC_IMPRESSION_EVENT
            );
            // The pending event takes its start time from the dispatcher's creation time, and is
            // registered as a listener on that handle instead of being logged here.
            DelayedEventHandle handle = pendingEvent.policy.dispatcher;
            pendingEvent.startTime = handle.getCreatedTime();
            handle.addListener(pendingEvent);
        } else {
            // Wraps the LyricImpressionEvent in a client event
            ClientErrorEventBuilder errorBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(errorBuilder);
            ClientErrorEvent errorEvent = (ClientErrorEvent) BuilderAccess.instance(errorBuilder);
            
            // build() captures the event with the fields set so far, and that value is stored in
            // the wrapper.
            LyricImpressionEvent lyricImpressionEvent3 = (LyricImpressionEvent) eventBuilder.build();
            lyricImpressionEvent3.getClass();
            errorEvent.d = lyricImpressionEvent3;
            errorEvent.b = 309; 

            logger.logEvent((ClientErrorEvent) errorBuilder.build());
        }
    }
}
