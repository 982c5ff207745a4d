/*
 * Keeps a process-wide registry of PlaybackStartAdapter converters keyed by their extension and
 * sends each CommandProto query to the adapter whose extension the command carries. Each query
 * falls back to a neutral value when no adapter matches or the command is null. isSameDescriptor
 * and isSameProto use these lookups to decide whether two descriptors describe the same playback
 * start.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class PlaybackStartDescriptorHelper {
    /**
     * Keyed by extension; registering a second adapter with the same extension replaces the first.
     */
    public final static Map handlers;

    static {
        handlers = new ConcurrentHashMap();
        register(new CommandPlaybackConverter());
        register(new EndpointPlaybackConverter());
        register(new ClientPlaybackConverter());
        register(new PlaybackRequestConverter());
    }

    public static int getIndex(final CommandProto commandProto) {
        final PlaybackStartAdapter h = findHandler(commandProto);
        // -1 when the command is null or carries no registered extension.
        return (h != null) ? h.getIndex(commandProto) : -1;
    }

    static PlaybackConfigProto toLocalProto(final CommandProto commandProto) {
        final PlaybackStartAdapter h = findHandler(commandProto);
        // The default instance when no adapter matches.
        return (h != null) ? h.toLocalProto(commandProto) : PlaybackConfigProto.DEFAULT_INSTANCE;
    }

    /**
     * Returns the first adapter whose extension is set on the command; ConcurrentHashMap does not
     * iterate in insertion order, so a command carrying several registered extensions may match
     * any of them.
     */
    public static PlaybackStartAdapter findHandler(final CommandProto commandProto) {
        if (commandProto != null) {
            for (final PlaybackStartAdapter playbackStartAdapter : (Collection<PlaybackStartAdapter>) PlaybackStartDescriptorHelper.handlers.values()) {
                final GeneratedMessageLite.GeneratedExtension clientPlaybackNavigationEndpoint = ExtensionAccess.checkIsLite(playbackStartAdapter.getExtension());
                ExtensionAccess.verifyExtensionContainingType(commandProto, clientPlaybackNavigationEndpoint);
                if (ExtensionAccess.hasField(commandProto, clientPlaybackNavigationEndpoint)) {
                    return playbackStartAdapter;
                }
            }
        }
        return null;
    }

    public static CommandProto normalize(final CommandProto commandProto) {
        final PlaybackStartAdapter h = findHandler(commandProto);
        // Returns the command unchanged, null included, when no adapter matches.
        return (h != null) ? h.normalize(commandProto) : commandProto;
    }

    public static String getVideoId(final CommandProto commandProto) {
        final PlaybackStartAdapter h = findHandler(commandProto);
        return (h != null) ? h.getVideoId(commandProto) : "";
    }

    public static String getDescriptorString(final CommandProto commandProto) {
        final PlaybackStartAdapter h = findHandler(commandProto);
        // The sequenceId of the adapter's converted proto, or the empty string when none matches.
        return (h != null) ? h.toLocalProto(commandProto).sequenceId : "";
    }

    public static String getPlaylistId(final CommandProto commandProto) {
        final PlaybackStartAdapter h = findHandler(commandProto);
        return (h != null) ? h.getPlaylistId(commandProto) : "";
    }

    public static void register(final PlaybackStartAdapter playbackStartAdapter) {
        PlaybackStartDescriptorHelper.handlers.put(playbackStartAdapter.getExtension(), playbackStartAdapter);
    }

    public static boolean isSameDescriptor(final PlaybackStartDescriptor playbackStartDescriptor, final PlaybackStartDescriptor playbackStartDescriptor2) {
        if (playbackStartDescriptor == playbackStartDescriptor2) {
            return true;
        }
        if (playbackStartDescriptor == null || playbackStartDescriptor2 == null) {
            return false;
        }
        final CommandProto descriptorProto = playbackStartDescriptor.descriptorProto;
        final CommandProto descriptorProto2 = playbackStartDescriptor2.descriptorProto;
        // Only when both descriptors have a command is the comparison delegated to the commands.
        if (descriptorProto != null && descriptorProto2 != null) {
            return isSameProto(descriptorProto, descriptorProto2);
        }
        // Otherwise descriptors are compared by fields: any non-empty videoIds list, a differing
        // skipAds or live flag, or a differing playlist means not the same.
        if (playbackStartDescriptor.getVideoIds() != null || playbackStartDescriptor2.getVideoIds() != null || playbackStartDescriptor.isSkipAds() != playbackStartDescriptor2.isSkipAds() || playbackStartDescriptor.isLive() != playbackStartDescriptor2.isLive() || !TextUtils.equals(playbackStartDescriptor.getPlaylistId(), playbackStartDescriptor2.getPlaylistId())) {
            return false;
        }
        // With a non-empty playlist the indexes may differ by at most 1: indexes 3 and 4 pass, 3
        // and 5 do not.
        if (!TextUtils.equals("", playbackStartDescriptor.getPlaylistId()) && Math.abs(playbackStartDescriptor.getIndex() - playbackStartDescriptor2.getIndex()) > 1) {
            return false;
        }
        return TextUtils.equals(playbackStartDescriptor.getVideoId(), playbackStartDescriptor2.getVideoId());
    }

    /**
     * Both commands are normalized first; only A's adapter is looked up, and B must carry that
     * same extension before the adapter's isEquivalent decides. A null protoA finds no adapter and
     * yields false.
     */
    public static boolean isSameProto(CommandProto protoA, CommandProto protoB) {
        protoA = normalize(protoA);
        protoB = normalize(protoB);
        final PlaybackStartAdapter h = findHandler(protoA);
        if (h != null) {
            final GeneratedMessageLite.GeneratedExtension clientPlaybackNavigationEndpoint = ExtensionAccess.checkIsLite(h.getExtension());
            ExtensionAccess.verifyExtensionContainingType(protoB, clientPlaybackNavigationEndpoint);
            if (ExtensionAccess.hasField(protoB, clientPlaybackNavigationEndpoint)) {
                return h.isEquivalent(protoA, protoB);
            }
        }
        return false;
    }
}
