/*
 * Immutable value pair of two required ItemList fields, with equals, hashCode and toString based
 * on both.
 */
package unnamed;
import java.util.Objects;

public final class MentionSpansAndInteractions {
    private final ItemList channelMentionSpans;
    private final ItemList interactions;

    public MentionSpansAndInteractions(ItemList channelMentionSpans, ItemList interactions) {
        // A null for either argument throws NullPointerException naming that field;
        // channelMentionSpans is checked first.
        if (channelMentionSpans == null) {
            throw new NullPointerException("Null channelMentionSpans");
        } else {
            this.channelMentionSpans = channelMentionSpans;
            if (interactions == null) {
                throw new NullPointerException("Null interactions");
            } else {
                this.interactions = interactions;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof MentionSpansAndInteractions) && Objects.equals(this.channelMentionSpans, ((MentionSpansAndInteractions) obj).channelMentionSpans) && Objects.equals(this.interactions, ((MentionSpansAndInteractions) obj).interactions));
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003, and int multiplication wraps on
        // overflow. With both hashes 0 the result is (0 ^ 1000003) * 1000003 ^ 0, which wraps to
        // -721379959.
        return (this.channelMentionSpans.hashCode() ^ 1000003) * 1000003 ^ this.interactions.hashCode();
    }

    @Override
    public final String toString() {
        ItemList channelMentionSpans = this.channelMentionSpans;
        String obj = channelMentionSpans.toString();
        ItemList interactions = this.interactions;
        return "MentionSpansAndInteractions{channelMentionSpans=" + obj + ", interactions=" + interactions.toString() + "}";
    }

    /**
     * This constructor never yields an instance: throw null raises NullPointerException.
     */
    public MentionSpansAndInteractions() {
        throw null;
    }
}
