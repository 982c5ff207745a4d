/*
 * Turns a Boolean into an optional chip cloud: true yields empty, and false builds a
 * ChipCloudModel with two localized texts and two chip entries. Each chip is a
 * LargeRendererRequest with a localized label, a payload and a command, wrapped in its own
 * ExtensionContainer under the action extension. The first chip's command combines the handler's
 * empty command and empty action command. The second combines a state update that sets key 113 to
 * true, those same two commands, and a command built from a localized string. All texts come from
 * the host handler's Context.
 */
package unnamed;
import com.google.common.base.Function;

import android.content.Context;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class OfflineChipsFactory implements Function {
    public final OfflineBrowseContinuationHandler host;

    public OfflineChipsFactory(OfflineBrowseContinuationHandler host) {
        this.host = host;
    }

    @Override
    public Object apply(Object obj) {
        // Only a false input produces chips.
        if (((Boolean) obj).booleanValue()) {
            return Optional.empty();
        }

        OfflineBrowseContinuationHandler handler = host;

        GeneratedMessageLite.Builder chipBuilder = ChipCloudModel.DEFAULT_INSTANCE.newBuilderForType();

        Context context = handler.context;
        FormattedText title = TextProtos.getLocalizedText(context, 2132017541);
        BuilderAccess.copyOnWrite(chipBuilder);

        // itemsA and itemsB set bits 1 and 4 of bitField respectively.
        ChipCloudModel t = (ChipCloudModel) BuilderAccess.instance(chipBuilder);
        title.getClass();
        t.itemsA = title;
        t.bitField |= 1;
        title = TextProtos.getLocalizedText(context, 2132019693);
        BuilderAccess.copyOnWrite(chipBuilder);

        t = (ChipCloudModel) BuilderAccess.instance(chipBuilder);
        title.getClass();
        t.itemsB = title;
        t.bitField |= 4;

        LargeRendererRequest defaultInstance = LargeRendererRequest.DEFAULT_INSTANCE;
        // Builds the first chip's request; the same builder variable is later reused for the
        // second chip, starting from the same default instance.
        GeneratedMessageLite.Builder filterOffsetBuilder = (GeneratedMessageLite.Builder) defaultInstance.newBuilderForType();
        FormattedText filterOffset = TextProtos.getLocalizedText(context, 2132019686);

        BuilderAccess.copyOnWrite(filterOffsetBuilder);
        LargeRendererRequest largeRendererRequest = (LargeRendererRequest) BuilderAccess.instance(filterOffsetBuilder);
        filterOffset.getClass();
        largeRendererRequest.requestConfig = filterOffset;
        largeRendererRequest.requestFlags |= 0x40;
        BuilderAccess.copyOnWrite(filterOffsetBuilder);

        largeRendererRequest = (LargeRendererRequest) BuilderAccess.instance(filterOffsetBuilder);
        largeRendererRequest.requestPayload = 15;
        largeRendererRequest.requestCode = 1;
        // The first chip runs the empty command and then the empty action command, combined into
        // one command.
        CommandProto commandProto = OfflineBrowseContinuationHandler.combineCommands(OfflineBrowseContinuationHandler.emptyCommand(), OfflineBrowseContinuationHandler.emptyActionCommand());
        BuilderAccess.copyOnWrite(filterOffsetBuilder);

        largeRendererRequest = (LargeRendererRequest) BuilderAccess.instance(filterOffsetBuilder);
        commandProto.getClass();
        largeRendererRequest.requestBody = commandProto;
        largeRendererRequest.requestFlags |= 0x2000;
        // The first request is built here, before the builder is replaced, so later writes cannot
        // alter it.
        largeRendererRequest = (LargeRendererRequest) filterOffsetBuilder.build();
        filterOffsetBuilder = (GeneratedMessageLite.ExtendableBuilder) defaultInstance.newBuilderForType();
        filterOffset = TextProtos.getLocalizedText(context, 2132019688);
        BuilderAccess.copyOnWrite(filterOffsetBuilder);

        LargeRendererRequest secondInstance = (LargeRendererRequest) BuilderAccess.instance(filterOffsetBuilder);
        filterOffset.getClass();
        secondInstance.requestConfig = filterOffset;
        secondInstance.requestFlags |= 0x40;
        BuilderAccess.copyOnWrite(filterOffsetBuilder);

        secondInstance = (LargeRendererRequest) BuilderAccess.instance(filterOffsetBuilder);
        secondInstance.requestPayload = 2;
        secondInstance.requestCode = 1;
        // The second chip's command is assembled from these four commands in order: state update,
        // empty command, empty action command, and the command from the localized string.
        CommandProto[] commandArr = new CommandProto[4];
        GeneratedMessageLite.Builder updateBuilder = StateUpdate.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder keyBuilder = PairValue2.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(keyBuilder);

        PairValue2 pairValue2 = (PairValue2) BuilderAccess.instance(keyBuilder);
        pairValue2.id = 113;
        pairValue2.b |= 1;
        BuilderAccess.copyOnWrite(updateBuilder);

        StateUpdate update = (StateUpdate) BuilderAccess.instance(updateBuilder);
        pairValue2 = (PairValue2) keyBuilder.build();
        pairValue2.getClass();
        update.key = pairValue2;
        update.bitField0 |= 1;
        BuilderAccess.copyOnWrite(updateBuilder);

        update = (StateUpdate) BuilderAccess.instance(updateBuilder);
        // valueCase 3 selects the boolean member of the value oneof, which is set to TRUE.
        update.valueCase = 3;
        update.value = Boolean.TRUE;
        update = (StateUpdate) updateBuilder.build();
        updateBuilder = StateUpdateCommand.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(updateBuilder);

        StateUpdateCommand command = (StateUpdateCommand) BuilderAccess.instance(updateBuilder);
        update.getClass();
        ProtobufList updates = command.updates;
        // A list taken from a default instance cannot be modified, so a mutable copy is stored
        // before adding; otherwise add would throw UnsupportedOperationException.
        if (!updates.isModifiable()) {
            command.updates = MessageAccess.mutableCopy(updates);
        }
        command.updates.add(update);
        command = (StateUpdateCommand) updateBuilder.build();
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        commandBuilder.setExtension(StateUpdateCommand.commandExtension, command);
        commandArr[0] = (CommandProto) commandBuilder.build();
        commandArr[1] = OfflineBrowseContinuationHandler.emptyCommand();
        commandArr[2] = OfflineBrowseContinuationHandler.emptyActionCommand();
        commandArr[3] = TextProtos.buildCommandFromId(context.getString(2132019695));
        CommandProto combined = OfflineBrowseContinuationHandler.combineCommands(commandArr);
        BuilderAccess.copyOnWrite(filterOffsetBuilder);

        LargeRendererRequest secondRequest = (LargeRendererRequest) BuilderAccess.instance(filterOffsetBuilder);
        combined.getClass();
        secondRequest.requestBody = combined;
        secondRequest.requestFlags |= 0x2000;
        secondRequest = (LargeRendererRequest) filterOffsetBuilder.build();
        GeneratedMessageLite wrapperDefault = ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.ExtendableBuilder rendererWrapperBuilder = (GeneratedMessageLite.ExtendableBuilder) wrapperDefault.newBuilderForType();

        // Each request goes into a fresh ExtensionContainer builder, and the chips are added first
        // request then second, which fixes their order in the chip cloud.
        rendererWrapperBuilder.setExtension(ExtensionDeclarations.actionExtension, largeRendererRequest);
        chipBuilder.addEntry(rendererWrapperBuilder);
        rendererWrapperBuilder = (GeneratedMessageLite.ExtendableBuilder) wrapperDefault.newBuilderForType();
        rendererWrapperBuilder.setExtension(ExtensionDeclarations.actionExtension, secondRequest);
        chipBuilder.addEntry(rendererWrapperBuilder);
        return Optional.of((ChipCloudModel) chipBuilder.build());
    }
}
