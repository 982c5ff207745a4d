/*
 * Builds an ActionSheetRequest from a ShowActionSheetCommand and asks the ActionSheetController
 * held in the owner's extra field to show it, then optionally runs a follow-up command. run first
 * rejects a missing command, or one with no options, label or fallback target, by logging a
 * missing-field error. It then gathers an interaction logger, a resolved command, an optional
 * button payload, the context's view, anchor and source, and the enabled, visible, flag and repeat
 * settings, and passes them to showActionSheet in one call.
 */
package unnamed;

import io.reactivex.functions.Action;

import java.util.Optional;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class ShowActionSheetRunnable implements Action {
    public final CommandHandler4 owner;
    public final ShowActionSheetCommand command;
    public final CommandContext context;

    public ShowActionSheetRunnable(CommandHandler4 commandHandler4, ShowActionSheetCommand command, CommandContext context) {
        this.owner = commandHandler4;
        this.command = command;
        this.context = context;
    }

    @Override
    public final void run() {
        ShowActionSheetCommand command = this.command;
        CommandContext context = this.context;
        // The owner's extra field is cast to ActionSheetController at each use, so it must hold
        // one whenever run is called.
        Object obj = this.owner.extra;
        if (command == null) {
            ActionSheetController controller = (ActionSheetController) obj;
            controller.errorLogger.logVerboseWithContext(LogType.LOG_TYPE_MISSING_FIELD, context.listener, "ShowActionSheetCommand needs to provided.");
            return;
        }
        // Options, a label (bit 8) or a fallback target (bit 4) must exist; with none of them
        // there is nothing to show, so an error is logged and nothing else happens.
        if (command.options.size() == 0 && (command.typeCode & 8) == 0 && (command.typeCode & 4) == 0) {
            ActionSheetController controller = (ActionSheetController) obj;
            controller.errorLogger.logVerboseWithContext(LogType.LOG_TYPE_MISSING_FIELD, context.listener, "ShowActionSheetCommand needs to have at least one list option when there is not sheet id.");
            return;
        }
        LayersInteractionLogger interactionLogger = ActionSheetController.interactionLoggerFor(context);
        // When the context supplies no logger, the one from a CommandHandler2 host is used; any
        // other host leaves the logger null, which later becomes an empty Optional.
        if (interactionLogger == null) {
            ElementsHost2 elementsHost2 = context.getEnvironment().host;
            if (elementsHost2 instanceof CommandHandler2) {
                interactionLogger = ((CommandHandler2) elementsHost2).interactionLogger;
            } else {
                interactionLogger = null;
            }
        }
        ActionSheetController controller = (ActionSheetController) obj;
        CommandProto commandProto = controller.resolveCommand(context);
        GeneratedMessageLite.Builder createBuilder = ActionSheetRequest.DEFAULT_INSTANCE.newBuilderForType();
        if ((command.typeCode & 8) != 0) {
            String str = command.label;
            // Each direct field write is preceded by copyOnWrite so the builder owns a mutable
            // instance; the same pair repeats for every field below.
            BuilderAccess.copyOnWrite(createBuilder);
            ActionSheetRequest request = (ActionSheetRequest) BuilderAccess.instance(createBuilder);
            // getClass throws if the label is null, before presence bit 1 is set.
            str.getClass();
            // Command bits map onto request bits: label 8 to 1, primary target 1 to 4, secondary
            // target 2 to 8, fallback target 4 to 16, and a positive duration sets bit 2.
            request.bitField |= 1;
            request.label = str;
        }
        if ((command.typeCode & 1) != 0) {
            AbstractMessageLite primaryTarget = command.primaryTarget;
            if (primaryTarget == null) {
                primaryTarget = SerializedPayload.DEFAULT_INSTANCE;
            }
            ByteString byteString = primaryTarget.toByteString();
            BuilderAccess.copyOnWrite(createBuilder);
            ActionSheetRequest request2 = (ActionSheetRequest) BuilderAccess.instance(createBuilder);
            request2.bitField |= 4;
            request2.primaryTarget = byteString;
        }
        // Options take precedence over the fallback target: when both exist, only the options,
        // each mapped by OptionMapper, are added.
        if (command.options.size() > 0) {
            createBuilder.am((Iterable) command.options.stream().map(new OptionMapper(11)).collect(ImmutableList.toImmutableList()));
        } else if ((command.typeCode & 4) != 0) {
            AbstractMessageLite fallbackTarget = command.fallbackTarget;
            if (fallbackTarget == null) {
                fallbackTarget = SerializedPayload.DEFAULT_INSTANCE;
            }
            ByteString byteString2 = fallbackTarget.toByteString();
            BuilderAccess.copyOnWrite(createBuilder);
            ActionSheetRequest request3 = (ActionSheetRequest) BuilderAccess.instance(createBuilder);
            request3.bitField |= 16;
            request3.fallbackTarget = byteString2;
        }
        if ((command.typeCode & 2) != 0) {
            AbstractMessageLite secondaryTarget = command.secondaryTarget;
            if (secondaryTarget == null) {
                secondaryTarget = SerializedPayload.DEFAULT_INSTANCE;
            }
            ByteString byteString3 = secondaryTarget.toByteString();
            BuilderAccess.copyOnWrite(createBuilder);
            ActionSheetRequest request4 = (ActionSheetRequest) BuilderAccess.instance(createBuilder);
            request4.bitField |= 8;
            request4.secondaryTarget = byteString3;
        }
        int durationMs = command.durationMs;
        if (durationMs > 0) {
            BuilderAccess.copyOnWrite(createBuilder);
            ActionSheetRequest request5 = (ActionSheetRequest) BuilderAccess.instance(createBuilder);
            request5.bitField |= 2;
            request5.durationMs = durationMs;
        }
        ActionSheetRequest sheetRequest = (ActionSheetRequest) createBuilder.build();
        // Reads the optional button payload extension from the command.
        ButtonPayload buttonPayload = null;
        GeneratedMessageLite.GeneratedExtension extension = ButtonPayload.extension;
        GeneratedMessageLite.GeneratedExtension liteExtension = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(command, liteExtension);
        if (ExtensionAccess.hasField(command, liteExtension)) {
            GeneratedMessageLite.GeneratedExtension liteExtension2 = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(command, liteExtension2);
            Object value = ExtensionAccess.getField(command, liteExtension2);
            buttonPayload = (ButtonPayload) (value == null ? liteExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(liteExtension2, value));
        }
        Optional buttonData = Optional.ofNullable(buttonPayload);
        // A payload extension whose count lacks bit 1 is treated as absent; a present one is
        // replaced by its inner ButtonData, or the default instance if that is null.
        if (true == buttonData.isPresent() && (((ButtonPayload) buttonData.get()).count & 1) == 0) {
            buttonData = Optional.empty();
        }
        if (true == buttonData.isPresent()) {
            ButtonData payload = ((ButtonPayload) buttonData.get()).payload;
            if (payload == null) {
                payload = ButtonData.DEFAULT_INSTANCE;
            }
            buttonData = Optional.ofNullable(payload);
        }
        Optional loggerOptional = Optional.ofNullable(interactionLogger);
        Optional viewOptional = Optional.ofNullable(context);
        // The view Optional is empty when either the context or its view is null; the source
        // Optional follows the same rule.
        if (true == viewOptional.isPresent()) {
            viewOptional = Optional.ofNullable(((CommandContext) viewOptional.get()).getView());
        }
        Optional anchor = ActionSheetController.resolveAnchor(context);
        Optional sourceOptional = Optional.ofNullable(context);
        if (true == sourceOptional.isPresent()) {
            sourceOptional = Optional.ofNullable(((CommandContext) sourceOptional.get()).source);
        }
        Optional commandProtoOptional = Optional.ofNullable(commandProto);
        Optional emptyOption = Optional.empty();
        Optional enabledOption = (command.typeCode & 512) != 0 ? Optional.of(Boolean.valueOf(command.enabled)) : Optional.empty();
        Optional visibleOption = (command.typeCode & 2048) != 0 ? Optional.of(Boolean.valueOf(command.visible)) : Optional.empty();
        // A mapped flag value of 0 becomes 1, and a repeat value of 0 becomes 1 in the sheet
        // options, so both always pass at least 1.
        int flagValue = EnumNumberHelpers.mapInt1(command.flags);
        if (flagValue == 0) {
            flagValue = 1;
        }
        int repeatValue = EnumNumberHelpers.mapInt1(command.repeatCount);
        controller.showActionSheet(sheetRequest, buttonData, loggerOptional, viewOptional, anchor, sourceOptional, commandProtoOptional, emptyOption, enabledOption, visibleOption, flagValue, new ContextualSheetOptions(false, 1, null, repeatValue != 0 ? repeatValue : 1, 1));
        // Bit 16 converts the nested command, or the default instance if it is unset, and
        // subscribes without keeping the subscription or handling its outcome here.
        if ((command.typeCode & 16) != 0) {
            CommandConverter2 converter = (CommandConverter2) controller.converterProvider.get();
            CommandProto followUp = command.command;
            if (followUp == null) {
                followUp = CommandProto.DEFAULT_INSTANCE;
            }
            converter.convert(followUp, context).subscribe();
        }
    }
}
