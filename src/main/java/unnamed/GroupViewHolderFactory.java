/*
 * Builds list item holders for the comment dialog by finding or inflating a group view and passing
 * it, with the dialog's interaction logger, to the dialog's event bus.
 */
package unnamed;

import android.view.ViewGroup;

final class GroupViewHolderFactory implements ViewHolderFactory {
    final CommentDialogFragment host;

    public GroupViewHolderFactory(CommentDialogFragment host) {
        this.host = host;
    }

    @Override
    public final ItemViewHolder createViewHolder(ViewGroup parent) {
        ViewGroup group = (ViewGroup) UiUtil.findViewOrInflate(parent, 2131428431, 2131428429);

        CommentDialogFragment host = this.host;
        return host.eventBus.createHolder(host.interactionLogger, group);
    }
}
