/*
 * Bundle of a section list event, its id, and click and retry handlers. withEvent copies it with
 * only the event swapped, and toString lists every field.
 */
package unnamed;

import android.view.View;
import com.google.common.base.MoreObjects;

public final class EventActions {
    public final SectionListEvent event;
    public final Object eventId;
    public final CharSequence moreLabel;
    public final View.OnClickListener onMore;
    public final RetryCallback onRetry;

    public EventActions(SectionListEvent event, Object eventId, View.OnClickListener onMore, RetryCallback onRetry) {
        this.event = event;
        this.eventId = eventId;
        // moreLabel is always null, since the constructor takes no label.
        this.moreLabel = null;
        this.onMore = onMore;
        this.onRetry = onRetry;
    }

    /**
     * Copies eventId, onMore and onRetry into a new instance with the given event; the receiver
     * itself is unchanged.
     */
    public final EventActions withEvent(SectionListEvent event) {
        Object eventId = this.eventId;
        View.OnClickListener onMore = this.onMore;
        RetryCallback onRetry = this.onRetry;
        return new EventActions(event, eventId, onMore, onRetry);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("event", this.event);
        helper.add("eventId", this.eventId);
        helper.add("onRetry", this.onRetry);
        helper.add("onMore", this.onMore);
        helper.add("moreLabel", this.moreLabel);
        return helper.toString();
    }
}
