/*
 * Clickable span that first sets the owner's linkClicked flag, then hands its stored tracking data
 * and click endpoint to the owner's onLinkClicked.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

final class ChatLinkSpan extends ClickableSpan {
    final ItemData trackingData;
    final PageRecord clickEndpoint;
    final ClickableMessageController owner;

    public ChatLinkSpan(ClickableMessageController owner, ItemData trackingData, PageRecord clickEndpoint) {
        super();
        this.trackingData = trackingData;
        this.clickEndpoint = clickEndpoint;
        this.owner = owner;
    }

    @Override
    public final void onClick(View widget) {
        owner.linkClicked = true;
        owner.onLinkClicked(trackingData, clickEndpoint);
    }
}
