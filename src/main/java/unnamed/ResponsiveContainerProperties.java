/*
 * Immutable description of a responsive container: whether a responsive configuration is in use, a
 * size classification and type, pixel size limits, a maximum width in dp, column sizing parameters
 * (minimum column size, multiplier, adder, minimum and maximum counts) and spacing in dp and in
 * pixels. The constructor rejects a null dp spacing. equals, hashCode and toString all cover the
 * thirteen fields.
 */
package unnamed;

public final class ResponsiveContainerProperties {
  public final boolean usingResponsiveContainerConfiguration;
  public final int containerSizeClassification;
  public final int containerType;
  public final int maxWidthPx;
  public final int maxHeightPx;
  /**
   * Private, unlike its neighbours, so outside this class it is seen only through equals, hashCode
   * and toString.
   */
  private final int containerMaxWidthDp;
  public final int minColumnSizePx;
  public final int columnMultiplier;
  public final int columnAdder;
  public final int minColumnCount;
  public final int maxColumnCount;
  public final SpacingConfigurationDp spacingConfigurationDp;
  public final ContainerSpacingConfiguration containerSpacingConfigurationPx;

  public ResponsiveContainerProperties(boolean usingResponsiveContainerConfiguration,
      int containerSizeClassification, int containerType, int maxWidthPx, int maxHeightPx,
      int containerMaxWidthDp, int minColumnSizePx, int columnMultiplier, int columnAdder,
      int minColumnCount, int maxColumnCount, SpacingConfigurationDp spacingConfigurationDp,
      ContainerSpacingConfiguration containerSpacingConfigurationPx) {
    this.usingResponsiveContainerConfiguration = usingResponsiveContainerConfiguration;
    this.containerSizeClassification = containerSizeClassification;
    this.containerType = containerType;
    this.maxWidthPx = maxWidthPx;
    this.maxHeightPx = maxHeightPx;
    this.containerMaxWidthDp = containerMaxWidthDp;
    this.minColumnSizePx = minColumnSizePx;
    this.columnMultiplier = columnMultiplier;
    this.columnAdder = columnAdder;
    this.minColumnCount = minColumnCount;
    this.maxColumnCount = maxColumnCount;
    // A null dp spacing fails at once with a NullPointerException naming the field; the pixel
    // spacing is stored as given, yet equals and hashCode call methods on both, so both must be
    // non-null for those to work.
    if (spacingConfigurationDp == null) {
      throw new NullPointerException("Null spacingConfigurationDp");
    }
    this.spacingConfigurationDp = spacingConfigurationDp;
    this.containerSpacingConfigurationPx = containerSpacingConfigurationPx;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      // Returns true early when every field matches; every other path, including null or another
      // type, falls through to false. Both spacing fields compare with their own equals.
      if (obj instanceof ResponsiveContainerProperties) {
        ResponsiveContainerProperties other = (ResponsiveContainerProperties) obj;
        if (this.usingResponsiveContainerConfiguration == other.usingResponsiveContainerConfiguration
            && this.containerSizeClassification == other.containerSizeClassification
            && this.containerType == other.containerType
            && this.maxWidthPx == other.maxWidthPx
            && this.maxHeightPx == other.maxHeightPx
            && this.containerMaxWidthDp == other.containerMaxWidthDp
            && this.minColumnSizePx == other.minColumnSizePx
            && this.columnMultiplier == other.columnMultiplier
            && this.columnAdder == other.columnAdder
            && this.minColumnCount == other.minColumnCount
            && this.maxColumnCount == other.maxColumnCount
            && this.spacingConfigurationDp.equals(other.spacingConfigurationDp)
            && this.containerSpacingConfigurationPx.equals(other.containerSpacingConfigurationPx)) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int spacingHash = this.spacingConfigurationDp.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false; each further field is
    // then folded in by multiplying by 1000003 and XORing, ending with the two spacing hashes.
    int usingHash = this.usingResponsiveContainerConfiguration ? 1231 : 1237;
    return ((((((((((((usingHash ^ 1000003) * 1000003 ^ this.containerSizeClassification)
        * 1000003 ^ this.containerType) * 1000003 ^ this.maxWidthPx) * 1000003
        ^ this.maxHeightPx) * 1000003 ^ this.containerMaxWidthDp) * 1000003
        ^ this.minColumnSizePx) * 1000003 ^ this.columnMultiplier) * 1000003
        ^ this.columnAdder) * 1000003 ^ this.minColumnCount) * 1000003
        ^ this.maxColumnCount) * 1000003 ^ spacingHash) * 1000003
        ^ this.containerSpacingConfigurationPx.hashCode();
  }

  @Override
  public final String toString() {
    // Classification and type are stored one above the value that is printed.
    String classificationText = Integer.toString(this.containerSizeClassification - 1);
    String typeText = Integer.toString(this.containerType - 1);
    // Nested configurations render through their own toString, so the pixel spacing appears as a
    // full ContainerSpacingConfiguration{...} block.
    String spacingDpText = this.spacingConfigurationDp.toString();
    String spacingPxText = this.containerSpacingConfigurationPx.toString();
    // E.g. stored classification 3 and type 1 print as containerSizeClassification=2,
    // containerType=0; every other field prints as stored.
    return "ResponsiveContainerProperties{usingResponsiveContainerConfiguration="
        + this.usingResponsiveContainerConfiguration
        + ", containerSizeClassification=" + classificationText + ", containerType=" + typeText
        + ", maxWidthPx=" + this.maxWidthPx + ", maxHeightPx=" + this.maxHeightPx
        + ", containerMaxWidthDp=" + this.containerMaxWidthDp
        + ", minColumnSizePx=" + this.minColumnSizePx
        + ", columnMultiplier=" + this.columnMultiplier + ", columnAdder=" + this.columnAdder
        + ", minColumnCount=" + this.minColumnCount + ", maxColumnCount=" + this.maxColumnCount
        + ", spacingConfigurationDp=" + spacingDpText
        + ", containerSpacingConfigurationPx=" + spacingPxText + "}";
  }

  public ResponsiveContainerProperties() {
    throw null;
  }
}
