/*
 * Item binder that writes player page layout settings into the shared metadata before items are
 * bound. A zero background color and the player page marker are always added. The binder then adds
 * a shelf item width override when offline content is available, or a page padding equal to the
 * player height offset otherwise.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;

public final class PlayerPageConfigurator implements ItemBinder {

    public final FragmentActivity context;
    public final WatchTabsController playerPage;
    public final Lazy playerState;

    public PlayerPageConfigurator(WatchTabsController playerPage,
                                  FragmentActivity context,
                                  Lazy playerState) {
        this.playerPage = playerPage;
        this.context = context;
        this.playerState = playerState;
    }

    @Override
    public final void bind(PresentContext metadata, ItemList2 items, int position) {
        metadata.put("backgroundColor", 0);
        metadata.put("isPlayerPage", Boolean.TRUE);
        FragmentActivity context = this.context;
        // The width override and pagePadding exclude each other, so each bind puts exactly one of
        // them.
        boolean isOffline = playerPage.isOfflineAvailable();
        if (isOffline) {
            int width = context.getResources().getDimensionPixelSize(2131168670);
            metadata.put("shelfItemWidthOverridePx", width);
        } else {
            StartPageController startPage = (StartPageController) playerState.get();
            int offset = StartPageController.getPlayerHeightOffset(context);
            metadata.put("pagePadding", offset);
        }
    }
}
