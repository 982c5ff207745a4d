/*
 * Builds a new ButtonRowViewHolder on each request. Every holder shares the context, image loader,
 * router, icon resolver and listener given to this factory.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ItemViewFactory implements ViewHolderFactory {

    private final Context context;
    private final ImageLoader imageLoader;
    private final CommandRouter2 commandRouter;
    private final SpanSizeProvider iconResolver;
    private final ItemCommandListener listener;

    public ItemViewFactory(Context context, ImageLoader imageLoader, CommandRouter2 commandRouter2, SpanSizeProvider iconResolver, ItemCommandListener listener) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.commandRouter = commandRouter2;
        this.iconResolver = iconResolver;
        this.listener = listener;
    }

    @Override
    public final ItemViewHolder createViewHolder(ViewGroup group) {
        // The parent group is not used; each call inflates a new row whose view is not attached to
        // any parent.
        return new ButtonRowViewHolder(context, imageLoader, commandRouter, iconResolver, listener);
    }
}
