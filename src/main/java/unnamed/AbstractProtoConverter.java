/*
 * Reads one protobuf extension off a command and hands the unpacked value to subclass hooks. Each
 * final interface method calls unpack and then passes the result to one abstract method: getIndex
 * to computeHash, toLocalProto to toProto, getVideoId to getPrimaryId, getPlaylistId to
 * getSecondaryId, and isEquivalent to matches. Subclasses choose the extension through
 * getExtension, which unpack consults. normalize passes the command through unchanged unless a
 * subclass overrides it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public abstract class AbstractProtoConverter implements PlaybackStartAdapter {
    public AbstractProtoConverter() {
    }

    @Override
    public CommandProto normalize(CommandProto commandProto) {
        // Returns the same instance, so callers can compare the result by identity when no
        // subclass override applies.
        return commandProto;
    }

    @Override
    public final int getIndex(CommandProto commandProto) {
        return computeHash(unpack(commandProto));
    }

    @Override
    public final PlaybackConfigProto toLocalProto(CommandProto commandProto) {
        return toProto(unpack(commandProto));
    }

    @Override
    public final String getVideoId(CommandProto commandProto) {
        return getPrimaryId(unpack(commandProto));
    }

    @Override
    public final String getPlaylistId(CommandProto commandProto) {
        return getSecondaryId(unpack(commandProto));
    }

    @Override
    public final boolean isEquivalent(CommandProto commandProto, CommandProto commandProto2) {
        // Both commands are unpacked first, so isEquivalent throws IllegalArgumentException if
        // either one lacks the extension.
        return matches(unpack(commandProto), unpack(commandProto2));
    }

    // Reads this converter's extension from the command; throws if the command lacks it.
    public final Object unpack(CommandProto commandProto) {
        // Calling getClass() throws NullPointerException for a null command before any extension
        // lookup runs.
        commandProto.getClass();
        GeneratedMessageLite.GeneratedExtension check = ExtensionAccess.checkIsLite(getExtension());
        // This check rejects a command whose message type is not the extension's containing type.
        ExtensionAccess.verifyExtensionContainingType(commandProto, check);
        if (!ExtensionAccess.hasField(commandProto, check)) {
            throw new IllegalArgumentException();
        }
        GeneratedMessageLite.GeneratedExtension check2 = ExtensionAccess.checkIsLite(getExtension());
        ExtensionAccess.verifyExtensionContainingType(commandProto, check2);
        Object value = ExtensionAccess.getField(commandProto, check2);
        // A stored null yields the extension's default value; any other value is converted from
        // its field-set form into the extension's declared type.
        return value == null ? check2.getDefaultValue() : ExtensionAccess.fromFieldSetType(check2, value);
    }

    public abstract int computeHash(Object obj);

    public abstract PlaybackConfigProto toProto(Object obj);

    public abstract String getPrimaryId(Object obj);

    public abstract String getSecondaryId(Object obj);

    public abstract boolean matches(Object obj, Object obj2);
}
