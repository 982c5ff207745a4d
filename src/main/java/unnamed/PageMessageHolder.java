package unnamed;

public final class PageMessageHolder {
  /**
   * Shared default instance, created when this holder class first initializes.
   */
  public static final PageMessage instance = new PageMessage();
}
