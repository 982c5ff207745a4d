/*
 * Holds three renderer messages of a live chat engagement panel. It gives value-based equals,
 * hashCode and toString over all three fields in a fixed order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiveChatEngagementPanelModel {
    public final EntityProto2 headerRenderer;
    public final DetailContainer elementHeaderRenderer;
    public final SessionStateMessage liveChatRenderer;

    public LiveChatEngagementPanelModel(EntityProto2 headerRenderer, DetailContainer elementHeaderRenderer, SessionStateMessage liveChatRenderer) {
        this.headerRenderer = headerRenderer;
        this.elementHeaderRenderer = elementHeaderRenderer;
        this.liveChatRenderer = liveChatRenderer;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when it is the same instance, or another model whose three fields match pairwise
        // through Intrinsics.areEqual, which treats two nulls as equal. Any other type gives
        // false.
        boolean result = false;
        if (this == obj) {
            result = true;
        } else if (obj instanceof LiveChatEngagementPanelModel) {
            LiveChatEngagementPanelModel other = (LiveChatEngagementPanelModel) obj;
            if (Intrinsics.areEqual(this.headerRenderer, other.headerRenderer)
                    && Intrinsics.areEqual(this.elementHeaderRenderer, other.elementHeaderRenderer)
                    && Intrinsics.areEqual(this.liveChatRenderer, other.liveChatRenderer)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int headerHash = headerRenderer == null ? 0 : headerRenderer.hashCode();
        int elementHeaderHash = elementHeaderRenderer == null ? 0 : elementHeaderRenderer.hashCode();
        // Any field may be null here; a null field hashes as 0.
        // Models that are equal get equal hashes through the 31 multiplier chain.
        return (headerHash * 31 + elementHeaderHash) * 31 + (liveChatRenderer == null ? 0 : liveChatRenderer.hashCode());
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null field as "null", so toString works with missing fields,
        // giving for example LiveChatEngagementPanelModel(headerRenderer=null,
        // elementHeaderRenderer=..., liveChatRenderer=...).
        String headerStr = String.valueOf(headerRenderer);
        String elementHeaderStr = String.valueOf(elementHeaderRenderer);
        String liveChatStr = String.valueOf(liveChatRenderer);
        StringBuilder sb = new StringBuilder("LiveChatEngagementPanelModel(headerRenderer=");
        sb.append(headerStr);
        sb.append(", elementHeaderRenderer=");
        sb.append(elementHeaderStr);
        sb.append(", liveChatRenderer=");
        sb.append(liveChatStr);
        sb.append(")");
        return sb.toString();
    }
}
