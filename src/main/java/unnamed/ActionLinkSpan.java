/*
 * Clickable link span that, when tapped, asks the owning row's navigator to go to destination 4 or
 * 7, chosen by which link subtitle string it was built for; any other id does nothing.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

final class ActionLinkSpan extends ClickableSpan {
    final int resourceId;
    final RowViewHolder owner;

    public ActionLinkSpan(RowViewHolder owner, int i) {
        this.resourceId = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.resourceId == R.string.promotion_row_first_link_subtitle) {
            this.owner.callbacks.navigateTo(4);
        } else if (this.resourceId == R.string.promotion_row_second_link_subtitle) {
            this.owner.callbacks.navigateTo(7);
        }
    }
}
