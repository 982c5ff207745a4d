package unnamed;

/**
 * Puts the artist discography padding flag and the page padding into the bound item's bundle.
 */
public final class DiscographyPaddingDecorator implements ItemBinder {
  public final boolean useArtistDiscographyPadding;
  public final int pagePadding;

  public DiscographyPaddingDecorator(boolean useArtistDiscographyPadding, int pagePadding) {
    this.useArtistDiscographyPadding = useArtistDiscographyPadding;
    this.pagePadding = pagePadding;
  }

  @Override
  public final void bind(ItemBundle bundle, ItemList2 items, int index) {
    // The flag key is written only when true, so readers must treat a missing key as false.
    // pagePadding is always written.
    if (useArtistDiscographyPadding) {
      bundle.put("useArtistDiscographyPadding", Boolean.TRUE);
    }
    bundle.put("pagePadding", pagePadding);
  }
}
