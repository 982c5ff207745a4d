/*
 * Callback with one argument-free method; StickerCatalogAdapter holds one in refreshListener.
 */
package unnamed;

public interface RefreshListener {
    void onRefresh();
}
