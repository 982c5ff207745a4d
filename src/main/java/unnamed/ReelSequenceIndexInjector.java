/*
 * Descriptor mutator that may first cache the command's inline response. It then returns a copy of
 * the descriptor whose command carries an extension message holding a reel id and this injector's
 * fixed sequence index. The reel id is read from the logger that reelStateSource provides. A
 * descriptor with a null command is returned unchanged, although the reel id is still read first.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ReelSequenceIndexInjector implements PlaybackStartDescriptorMutator {
    private final LayersInteractionLoggerProvider reelStateSource;
    private final int sequenceIndex;
    private final ReelInlineResponseExtractor itemTracker;
    private final AutoOfflineController reelConfig;

    public ReelSequenceIndexInjector(LayersInteractionLoggerProvider reelStateSource, int sequenceIndex, ReelInlineResponseExtractor itemTracker, AutoOfflineController reelConfig) {
        this.reelStateSource = reelStateSource;
        this.sequenceIndex = sequenceIndex;
        this.itemTracker = itemTracker;
        this.reelConfig = reelConfig;
    }

    @Override
    public final PlaybackStartDescriptor mutate(PlaybackStartDescriptor playbackStartDescriptor) {
        CommandProto playbackCommand = playbackStartDescriptor.descriptorProto;
        // Caching requires feature AA on, caching not suppressed and a non-null tracker. The inner
        // check also requires a non-null command and prefetch not suppressed.
        if (reelConfig.isFeatureAA() && !reelConfig.isCachingSuppressed() && itemTracker != null) {
            if (playbackCommand != null && !reelConfig.isPrefetchSuppressed()) {
                itemTracker.cacheInlineResponse(playbackCommand);
            }
        }
        // getLayersInteractionLogger runs even when the descriptor ends up returned unchanged
        // below.
        String reelId = reelStateSource.getLayersInteractionLogger().getId();
        int reelIndex = sequenceIndex;

        if (playbackStartDescriptor.descriptorProto == null) {
            return playbackStartDescriptor;
        }

        // The extension builder comes from UiHelpers.getOptionalItemBuilder for the existing
        // command.
        GeneratedMessageLite.Builder reelExtensionBuilder = UiHelpers.getOptionalItemBuilder(playbackStartDescriptor.descriptorProto);
        BuilderAccess.copyOnWrite(reelExtensionBuilder);
        ExtensionMessage reelExtension = (ExtensionMessage) BuilderAccess.instance(reelExtensionBuilder);
        ExtensionMessage defaultInstance = ExtensionMessage.defaultInstance;
        // Throws NullPointerException if the logger id is null.
        reelId.getClass();
        // Bit 1 marks reelId present, and bit 2 below marks sequenceIndex present.
        reelExtension.bitField0 |= 1;
        reelExtension.reelId = reelId;
        BuilderAccess.copyOnWrite(reelExtensionBuilder);
        ExtensionMessage reelExtensionProto = (ExtensionMessage) BuilderAccess.instance(reelExtensionBuilder);
        reelExtensionProto.bitField0 |= 2;
        reelExtensionProto.sequenceIndex = reelIndex;

        // The descriptor and its command are both rebuilt, so the original descriptor is never
        // modified.
        PlaybackStartDescriptorBuilder builder = playbackStartDescriptor.toBuilder();
        GeneratedMessageLite.ExtendableBuilder playbackCommandBuilder = (GeneratedMessageLite.ExtendableBuilder) playbackStartDescriptor.descriptorProto.toBuilder();
        playbackCommandBuilder.e(ExtensionType.extension, (ExtensionMessage) reelExtensionBuilder.build());
        builder.descriptorProto = (CommandProto) playbackCommandBuilder.build();
        // These two fields are set again from the source descriptor's getters after toBuilder.
        builder.live = playbackStartDescriptor.isLooping();
        builder.autoAdvanceEnabled = playbackStartDescriptor.isMuted();
        PlaybackStartDescriptor result = builder.build();
        // Runs on the built result so that the cached id carries over from the original.
        result.copyCachedIdFrom(playbackStartDescriptor);
        return result;
    }

}
