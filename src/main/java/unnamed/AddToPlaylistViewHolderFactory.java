/*
 * Creates AddToPlaylistItemViewHolder instances that share the Context, EventBus and
 * ShelfPresenter3 captured at construction. AddToPlaylistDialog calls newViewHolder directly. The
 * ViewHolderFactory path ignores its parent ViewGroup and returns the same kind of holder.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class AddToPlaylistViewHolderFactory implements ViewHolderFactory {
    private final Context context;
    private final EventBus eventBus;
    private final ShelfPresenter3 dialogFactory;

    public AddToPlaylistViewHolderFactory(Context context, EventBus eventBus, ShelfPresenter3 shelfPresenter3) {
        super();
        this.context = context;
        this.eventBus = eventBus;
        this.dialogFactory = shelfPresenter3;
    }

    @Override
    public final ItemViewHolder createViewHolder(ViewGroup parent) {
        return newViewHolder();
    }

    public final AddToPlaylistItemViewHolder newViewHolder() {
        return new AddToPlaylistItemViewHolder(this.context, this.eventBus, this.dialogFactory);
    }
}
