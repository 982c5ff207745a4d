/*
 * Converter for commands whose extension value wraps a nested CommandProto in its header. Each
 * hook unwraps that inner command and delegates to PlaybackStartDescriptorHelper. normalize is
 * also overridden to return a normalized inner command.
 */
package unnamed;

import java.util.Objects;
import com.google.protobuf.ExtensionLite;

public final class PlaybackStartConverter extends AbstractProtoConverter {
    public PlaybackStartConverter() {
    }

    @Override
    public final int computeHash(Object obj) {
        return PlaybackStartDescriptorHelper.getIndex(unwrapCommand(obj));
    }

    @Override
    public final PlaybackConfigProto toProto(Object obj) {
        return PlaybackStartDescriptorHelper.toLocalProto(unwrapCommand(obj));
    }

    @Override
    public final ExtensionLite getExtension() {
        return SectionHeader3.extension;
    }

    @Override
    public final String getPrimaryId(Object obj) {
        return PlaybackStartDescriptorHelper.getVideoId(unwrapCommand(obj));
    }

    @Override
    public final String getSecondaryId(Object obj) {
        return PlaybackStartDescriptorHelper.getPlaylistId(unwrapCommand(obj));
    }

    @Override
    public final boolean matches(Object obj, Object obj2) {
        // Equal wrappers match without inspecting the inner commands.
        if (Objects.equals(obj, obj2)) {
            return true;
        }
        return PlaybackStartDescriptorHelper.isSameProto(unwrapCommand(obj), unwrapCommand(obj2));
    }

    @Override
    public final CommandProto normalize(CommandProto commandProto) {
        // Unlike the base, this returns a new command built from the inner one, and it throws
        // IllegalArgumentException when the extension is absent.
        return PlaybackStartDescriptorHelper.normalize(unwrapCommand(unpack(commandProto)));
    }

    public static CommandProto unwrapCommand(Object obj) {
        CommandProto commandProto = ((SectionHeader3) obj).header;
        // A missing header becomes the default instance, so the helper never receives null.
        return commandProto == null ? CommandProto.DEFAULT_INSTANCE : commandProto;
    }
}
