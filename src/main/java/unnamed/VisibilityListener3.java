/*
 * StickerCatalogAdapter calls it with false once pending images or items run out.
 */
package unnamed;

public interface VisibilityListener3 {
    void onVisibilityChanged(boolean z);
}
