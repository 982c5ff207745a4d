/*
 * Collects flow layout settings with defaults and builds a FlowLayoutOptions from them. The
 * defaults are vertical orientation 1, snap position Integer.MIN_VALUE, zero spacing, maxLines -1
 * and the shared default alignment. Only alignment has a setter; the other settings are public
 * fields.
 */
package unnamed;

public final class FlowLayoutOptionsBuilder implements OptionsBuilder {
  static final Alignment DEFAULT_ALIGNMENT = new AlignmentBuilder().build();
  public int orientation = 1;
  public int snapPosition = Integer.MIN_VALUE;
  public float rowSpacing = 0.0f;
  public float columnSpacing = 0.0f;
  public int maxLines = -1;
  private final FlowLayoutConfig placement = FlowLayoutConfig.DEFAULT;
  public String dataKey = null;
  public DataRegistry registry = null;
  private Alignment alignment = DEFAULT_ALIGNMENT;

  @Override
  public final LayoutSpec build() {
    FlowLayoutOptions flowLayoutOptions = new FlowLayoutOptions(this.orientation, snapPosition, rowSpacing, columnSpacing, this.maxLines, this.dataKey, this.registry, this.alignment, this.placement);
    flowLayoutOptions.minItems = 1;
    flowLayoutOptions.maxItems = Integer.MAX_VALUE;
    int i = flowLayoutOptions.snapPosition;
    // Repeats the constructor's check, so a vertical layout with a snap position other than
    // Integer.MIN_VALUE or -1 is rejected; the constructor throws first.
    if (flowLayoutOptions.orientation == 1 && i != Integer.MIN_VALUE && i != -1) {
      throw new UnsupportedOperationException("Only snap to start is implemented for vertical lists");
    }
    return flowLayoutOptions;
  }

  @Override
  public final void setAlignment(Alignment alignment) {
    this.alignment = alignment;
  }
}
