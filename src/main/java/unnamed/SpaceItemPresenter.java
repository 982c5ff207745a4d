/*
 * Presents a ColorPalette item as an empty Space view and uses binding for side effects. Each bind
 * logs an element built from the palette's data. The first bind of a given palette also marks it
 * in the CacheOwner and applies its presentation through the CommandRouter. The view is created on
 * the first getView2 call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Space;

public final class SpaceItemPresenter implements Presenter {
    private final Context context;
    private View view;
    private final CommandRouter commandRouter;
    private final CacheOwner cacheOwner;

    public SpaceItemPresenter(Context context, CommandRouter commandRouter, CacheOwner cacheOwner) {
        context.getClass();
        this.context = context;
        this.commandRouter = commandRouter;
        this.cacheOwner = cacheOwner;
    }

    @Override
    public final View getView2() {
        if (this.view == null) {
            Context context = this.context;
            this.view = new Space(context);
        }

        return this.view;
    }

    @Override
    public final void setAdapter(BinderRegistry adapter) {}

    @Override
    public final void bind(ItemBundle bundle, Object item) {
        ColorPalette colorPalette = (ColorPalette) item;
        ByteArrayRequest request = new ByteArrayRequest(colorPalette.data, null);
        bundle.elementLogger.logElement(request, null);

        CacheOwner cacheOwner = this.cacheOwner;
        // Binding the same palette twice logs twice but applies its presentation only once,
        // because the palette is marked before it is applied.
        if (cacheOwner.containsLite(colorPalette)) {
            return;
        }

        cacheOwner.putTrue(colorPalette);
        CommandRouter router = this.commandRouter;
        AdStateMapper.applyPresentation(router, colorPalette.items, colorPalette);
    }
}
