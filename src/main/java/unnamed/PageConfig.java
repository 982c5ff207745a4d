/*
 * Immutable snapshot of list layout settings plus thirteen boolean experiment flags, each read
 * once at construction with default false. One constructor takes layout values from page state and
 * a PageLayoutConfig supplier and works out whether the page is browse-like. The other takes them
 * from a player config's page settings and fixes the remaining layout options at off or zero.
 * Since every field is final, later flag changes do not reach an existing instance.
 */
package unnamed;

public final class PageConfig {
  public final boolean enabled;
  public final int columns;
  public final float aspectRatio;
  public final float itemWidthRatio;
  public final float peekRatio;
  public final boolean centerItems;
  public final boolean snapEnabled;
  /**
   * True for browse, channel and engagement pages, and for shorts pages only when the layout
   * config includes shorts.
   */
  public final boolean isBrowseLikePage;
  public final boolean fillWidth;
  public final boolean reverseLayout;
  public final ExperimentFlags experiments;
  public final boolean experiment45387457;
  public final boolean experiment45617810;
  public final boolean experiment45617817;
  public final boolean experiment45625286;
  public final boolean experiment45631128;
  public final boolean experiment45675807;
  public final boolean experiment45677578;
  public final boolean experiment45782676;
  public final boolean experiment45833756;
  public final boolean experiment45836297;
  public final boolean experiment45847492;
  public final boolean experiment45852364;
  public final boolean experiment45892134;

  public PageConfig(ExperimentFlags experiments, PageConfigSource source, PageState state) {
    this.experiments = experiments;
    this.enabled = state.enabled;
    this.columns = state.columns;
    this.aspectRatio = state.aspectRatio;

    // source.get() is called separately for each read here and below, so each value comes from
    // whatever the source returns at that moment.
    this.itemWidthRatio = ((PageLayoutConfig) source.get()).itemWidthRatio;
    this.peekRatio = ((PageLayoutConfig) source.get()).peekRatio;
    this.centerItems = state.centerItems;
    this.snapEnabled = state.snapEnabled;
    // Example: pageType SHORTS with includeShorts false gives false; CHANNEL gives true whatever
    // includeShorts is.
    this.isBrowseLikePage = state.pageType == PageType.BROWSE
        || state.pageType == PageType.CHANNEL
        || state.pageType == PageType.ENGAGEMENT
        || (((PageLayoutConfig) source.get()).includeShorts && state.pageType == PageType.SHORTS);
    this.fillWidth = state.fillWidth;
    this.reverseLayout = state.reverseLayout;

    // Flags are read through this.experiments, so the experiments argument must be non-null.
    this.experiment45387457 = this.experiments.getBooleanFlagSafe(68, 45387457L, false);
    this.experiment45617810 = this.experiments.getBooleanFlagSafe(168, 45617810L, false);
    this.experiment45617817 = this.experiments.getBooleanFlagSafe(169, 45617817L, false);
    this.experiment45625286 = this.experiments.getBooleanFlagSafe(181, 45625286L, false);
    this.experiment45631128 = this.experiments.getBooleanFlagSafe(191, 45631128L, false);
    this.experiment45675807 = this.experiments.getBooleanFlagSafe(259, 45675807L, false);
    this.experiment45677578 = this.experiments.getBooleanFlagSafe(264, 45677578L, false);
    this.experiment45782676 = this.experiments.getBooleanFlagSafe(415, 45782676L, false);
    this.experiment45833756 = this.experiments.getBooleanFlagSafe(492, 45833756L, false);
    this.experiment45836297 = this.experiments.getBooleanFlagSafe(497, 45836297L, false);
    this.experiment45847492 = this.experiments.getBooleanFlagSafe(504, 45847492L, false);
    this.experiment45852364 = this.experiments.getBooleanFlagSafe(513, 45852364L, false);
    this.experiment45892134 = this.experiments.getBooleanFlagSafe(583, 45892134L, false);
  }

  public PageConfig(PlayerConfig3 config, ExperimentFlags experiments) {
    PageSettings pageSettings;

    this.experiments = experiments;
    pageSettings = config.pageSettings;

    // Missing page settings fall back to builder defaults, which then supply columns, aspect ratio
    // and item width ratio.
    if (pageSettings == null) {
      PageSettingsBuilder pageSettingsBuilder = PageSettings.builder();
      pageSettings = pageSettingsBuilder.build();
    }

    this.enabled = config.enabled;
    this.columns = pageSettings.columns;
    this.aspectRatio = pageSettings.aspectRatio;
    this.itemWidthRatio = pageSettings.itemWidthRatio;
    // Peek, centring, snapping, browse-like detection, fill width and reverse layout are fixed off
    // on this path.
    this.peekRatio = 0.0F;
    this.centerItems = false;
    this.snapEnabled = false;
    this.isBrowseLikePage = false;
    this.fillWidth = false;
    this.reverseLayout = false;

    // This list of flag reads repeats the one in the other constructor; a new flag must be added
    // to both.
    this.experiment45387457 = this.experiments.getBooleanFlagSafe(68, 45387457L, false);
    this.experiment45617810 = this.experiments.getBooleanFlagSafe(168, 45617810L, false);
    this.experiment45617817 = this.experiments.getBooleanFlagSafe(169, 45617817L, false);
    this.experiment45625286 = this.experiments.getBooleanFlagSafe(181, 45625286L, false);
    this.experiment45631128 = this.experiments.getBooleanFlagSafe(191, 45631128L, false);
    this.experiment45675807 = this.experiments.getBooleanFlagSafe(259, 45675807L, false);
    this.experiment45677578 = this.experiments.getBooleanFlagSafe(264, 45677578L, false);
    this.experiment45782676 = this.experiments.getBooleanFlagSafe(415, 45782676L, false);
    this.experiment45833756 = this.experiments.getBooleanFlagSafe(492, 45833756L, false);
    this.experiment45836297 = this.experiments.getBooleanFlagSafe(497, 45836297L, false);
    this.experiment45847492 = this.experiments.getBooleanFlagSafe(504, 45847492L, false);
    this.experiment45852364 = this.experiments.getBooleanFlagSafe(513, 45852364L, false);
    this.experiment45892134 = this.experiments.getBooleanFlagSafe(583, 45892134L, false);
  }
}
