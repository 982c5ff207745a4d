/*
 * Contract for converters keyed by a command extension, turning a matching CommandProto into ids,
 * an index, a normalized form or a PlaybackConfigProto.
 */
package unnamed;
import com.google.protobuf.ExtensionLite;

public interface PlaybackStartAdapter
{
    ExtensionLite getExtension();

    CommandProto normalize(final CommandProto p0);

    int getIndex(final CommandProto p0);

    PlaybackConfigProto toLocalProto(final CommandProto p0);

    String getVideoId(final CommandProto p0);

    String getPlaylistId(final CommandProto p0);

    boolean isEquivalent(final CommandProto p0, final CommandProto p1);
}
