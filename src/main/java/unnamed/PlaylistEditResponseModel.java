/*
 * Value holding the command list and optional header renderer from a playlist edit response.
 * Equality needs equal command lists and headers, with null headers equal only to each other.
 * hashCode and toString use the same two fields in that order.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

public final class PlaylistEditResponseModel {

    public final ImmutableList commandList;

    public final PlaylistHeader headerRenderer;
    public PlaylistEditResponseModel(ImmutableList commands, PlaylistHeader header) {
        this.commandList = commands;
        this.headerRenderer = header;
    }

    @Override
    public final boolean equals(Object param1) {
        if (param1 == this) {
            return true;
        }
        if (param1 instanceof PlaylistEditResponseModel) {
            PlaylistEditResponseModel other = (PlaylistEditResponseModel) param1;
            // Objects.equal also treats two null command lists as equal.
            if (Objects.equal(this.commandList, other.commandList)) {
                PlaylistHeader header = this.headerRenderer;
                if (header == null ? other.headerRenderer == null : header.equals(other.headerRenderer)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences commandList, so it must be non-null here. With a null header the
        // result is (commandHash ^ 1000003) * 1000003 ^ 0.
        int commandHash = this.commandList.hashCode() ^ 1000003;
        int headerHash;
        if (this.headerRenderer == null) {
            headerHash = 0;
        } else {
            headerHash = this.headerRenderer.hashCode();
        }

        return commandHash * 1000003 ^ headerHash;
    }

    @Override
    public final String toString() {
        PlaylistHeader header = this.headerRenderer;
        String commands = String.valueOf(this.commandList);
        String headerText = String.valueOf(header);
        // The capacity is only a size hint; the builder grows as needed.
        return new StringBuilder(commands.length() + 57 + headerText.length())
                .append("PlaylistEditResponseModel{commandList=").append(commands).append(
                        ", headerRenderer=")
                .append(headerText)
                .append("}")
                .toString();
    }

    public PlaylistEditResponseModel() {
        throw null;
    }
}
