/*
 * Fills in the parent screen id of a command's navigation-endpoint extension from a screen
 * element's uniqueId and returns a rebuilt CommandProto. An existing extension is copied into a
 * builder so its other fields survive, and only an empty parentScreenId is replaced.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

public final class DefaultStatelessInteractionLogger {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/logging/interaction/DefaultStatelessInteractionLogger");

    public static CommandProto setNavigationEndpointParentScreen(VisibilityState2 parentScreenElement, CommandProto commandProto) {
        // A null command gives null; a null parent screen only logs a warning and returns the
        // command unchanged.
        if (commandProto == null) {
            return null;
        }
        if (parentScreenElement == null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/logging/interaction/DefaultStatelessInteractionLogger", "setNavigationEndpointParentScreen", 40, "DefaultStatelessInteractionLogger.java")).log("Failed to set parent screen");
            return commandProto;
        }
        GeneratedExtension navigationEndpoint = ExtensionType.parentScreenExtension;
        GeneratedExtension extension = ExtensionAccess.checkIsLite(navigationEndpoint);
        ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
        GeneratedMessageLite.Builder builder;
        // Without the extension a fresh builder is used; a present but null field value falls back
        // to the extension's default.
        if (!ExtensionAccess.hasField(commandProto, extension)) {
            builder = ExtensionMessage.defaultInstance.newBuilderForType();
        } else {
            GeneratedExtension extension2 = ExtensionAccess.checkIsLite(navigationEndpoint);
            ExtensionAccess.verifyExtensionContainingType(commandProto, extension2);
            Object fieldValue = ExtensionAccess.getField(commandProto, extension2);
            builder = ((ExtensionMessage) (fieldValue == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, fieldValue))).toBuilder();
        }
        // A non-empty id is kept, so an id set earlier is not overwritten by a later parent.
        if (((ExtensionMessage) BuilderAccess.instance(builder)).parentScreenId.isEmpty()) {
            String str = parentScreenElement.uniqueId;
            BuilderAccess.copyOnWrite(builder);
            ExtensionMessage extensionMessage = (ExtensionMessage) BuilderAccess.instance(builder);
            // Throws NullPointerException if the element's uniqueId is null.
            str.getClass();
            extensionMessage.bitField0 |= 1;
            extensionMessage.parentScreenId = str;
        }
        // A new command is built even when the id was already set, carrying the same extension
        // value back.
        ExtendableBuilder builder2 = (ExtendableBuilder) commandProto.toBuilder();
        builder2.setExtension(navigationEndpoint, (ExtensionMessage) builder.build());
        return (CommandProto) builder2.build();
    }
}
