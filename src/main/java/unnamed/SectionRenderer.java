package unnamed;
import com.google.common.base.Optional;

/**
 * List of ClusterConfig items whose header caption is built from the same config. Each item's
 * content is picked by SectionContentSelector.
 */
public final class SectionRenderer extends BaseItemList {

  public SectionRenderer(
      ComponentRegistry rendererRegistry,
      EventBus eventBus,
      ComplexRequestMessage dataModel,
      ClusterConfig uiConfig,
      ParentContext parent,
      FeatureFlagAccessor featureFlagAccessor) {

    super(
        rendererRegistry,
        eventBus,
        dataModel,
        uiConfig.items,
        pageSizeOf(uiConfig),
        StatefulPresenter.context,
        new ListConfigProvider(buildConfig(uiConfig)),
        parent,
        featureFlagAccessor);
  }

  /**
   * A page size of zero counts as unset and falls back to 3. Any other value, including a negative
   * one, is used as given.
   */
  private static int pageSizeOf(ClusterConfig uiConfig) {
    return uiConfig == null || uiConfig.pageSize == 0 ? 3 : uiConfig.pageSize;
  }

  private static ListConfig buildConfig(ClusterConfig config) {
    ListConfigBuilder caption = ListConfig.builder();
    // Each optional field is copied only when its presence bit is set. The bits are: 4 primary
    // text, 2 secondary text, 16 decoration, 128 primary value, 256 secondary value.
    if ((config.bitField0 & 4) != 0) {
      caption.setPrimaryText(TextFormatter.format(
              null, config.primaryText == null ? FormattedText.DEFAULT_INSTANCE : config.primaryText, null, false));
    }
    if ((config.bitField0 & 2) != 0) {
      caption.secondaryText = (Optional.fromNullable(TextFormatter.format(
                  null, config.secondaryText == null ? FormattedText.DEFAULT_INSTANCE : config.secondaryText, null, false)));
    }
    if ((config.bitField0 & 16) != 0) {
      caption.setDecoration(config.decoration == null ? Decoration.DEFAULT_INSTANCE : config.decoration);
    }
    if ((config.bitField0 & 128) != 0) {
      caption.primaryValue = (Optional.of(config.primaryValue));
    }
    if ((config.bitField0 & 256) != 0) {
      caption.secondaryValue = (Optional.of(config.secondaryValue));
    }
    // Zero is treated as 1. The mapping is not in order: 3 becomes 2, 4 stays 4, 5 becomes 3, and
    // anything else becomes 1.
    int alignmentValue = SharedHelpers.mapInt9(config.alignmentValue);
    if (alignmentValue == 0) {
      alignmentValue = 1;
    }
    switch (alignmentValue) {
      case 3:
        caption.alignment = (2);
        break;
      case 4:
        caption.alignment = (4);
        break;
      case 5:
        caption.alignment = (3);
        break;
      default:
        caption.alignment = (1);
        break;
    }
    // Zero is treated as 1. Values 3 to 7 each map one lower, giving 2 to 6, and anything else
    // gives 1.
    int styleValue = SharedHelpers.mapInt5(config.styleValue);
    if (styleValue == 0) {
      styleValue = 1;
    }
    switch (styleValue) {
      case 3:
        caption.style = (2);
        break;
      case 4:
        caption.style = (3);
        break;
      case 5:
        caption.style = (4);
        break;
      case 6:
        caption.style = (5);
        break;
      case 7:
        caption.style = (6);
        break;
      default:
        caption.style = (1);
        break;
    }
    caption.setAttributes(config.attributes);
    return caption.build();
  }

  @Override
  protected final Class getItemClass() {
    return ClusterConfig.class;
  }

  @Override
  protected final void onSetup() {
    setListener(new SectionContentSelector());
  }
}
