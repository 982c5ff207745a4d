/*
 * Immutable set of twelve spacing values for a container: top, bottom, start and end margins plus
 * row and column gaps, each stored once as integer pixels and once as float dp. Instances come
 * from the constructor or from builder(), which returns a ContainerSpacingConfigurationBuilder
 * with every value preset to zero. equals and hashCode cover all twelve fields and compare the
 * float ones by their bit patterns, while toString lists them in declaration order.
 */
package unnamed;

public final class ContainerSpacingConfiguration {

  /**
   * Nothing here derives the pixel fields from the dp fields or checks one against the other; each
   * pair is set independently.
   */
  public final int containerMarginTopPx;
  public final int containerMarginBottomPx;
  public final int containerMarginStartPx;
  public final int containerMarginEndPx;
  public final int rowGapPx;
  public final int columnGapPx;
  public final float containerMarginTopDp;
  public final float containerMarginBottomDp;
  public final float containerMarginStartDp;
  public final float containerMarginEndDp;
  public final float rowGapDp;
  public final float columnGapDp;

  /**
   * Because all twelve setters run here, the returned builder already has every init bit set and
   * build() succeeds at once; a caller overrides only what it needs, e.g. setRowGapPx(8) then
   * build() gives rowGapPx 8 and every other value zero.
   */
  public static ContainerSpacingConfigurationBuilder builder() {
    ContainerSpacingConfigurationBuilder builder =
        new ContainerSpacingConfigurationBuilder();
    builder.setContainerMarginTopPx(0);
    builder.setContainerMarginBottomPx(0);
    builder.setContainerMarginStartPx(0);
    builder.setContainerMarginEndPx(0);
    builder.setRowGapPx(0);
    builder.setColumnGapPx(0);
    builder.setContainerMarginTopDp(0.0f);
    builder.setContainerMarginBottomDp(0.0f);
    builder.setContainerMarginStartDp(0.0f);
    builder.setContainerMarginEndDp(0.0f);
    builder.setRowGapDp(0.0f);
    builder.setColumnGapDp(0.0f);
    return builder;
  }

  /**
   * Takes the six pixel ints, then the six dp floats, each group in top, bottom, start, end, row,
   * column order; swapping two arguments of the same type still compiles.
   */
  public ContainerSpacingConfiguration(int containerMarginTopPx, int containerMarginBottomPx,
      int containerMarginStartPx, int containerMarginEndPx, int rowGapPx,
      int columnGapPx, float containerMarginTopDp, float containerMarginBottomDp,
      float containerMarginStartDp, float containerMarginEndDp, float rowGapDp, float columnGapDp) {
    this.containerMarginTopPx = containerMarginTopPx;
    this.containerMarginBottomPx = containerMarginBottomPx;
    this.containerMarginStartPx = containerMarginStartPx;
    this.containerMarginEndPx = containerMarginEndPx;
    this.rowGapPx = rowGapPx;
    this.columnGapPx = columnGapPx;
    this.containerMarginTopDp = containerMarginTopDp;
    this.containerMarginBottomDp = containerMarginBottomDp;
    this.containerMarginStartDp = containerMarginStartDp;
    this.containerMarginEndDp = containerMarginEndDp;
    this.rowGapDp = rowGapDp;
    this.columnGapDp = columnGapDp;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      result = false;
      // Only another ContainerSpacingConfiguration can match; null fails instanceof and yields
      // false.
      if (obj instanceof ContainerSpacingConfiguration) {
        ContainerSpacingConfiguration containerSpacingConfiguration =
            (ContainerSpacingConfiguration) obj;
        // Floats are compared through Float.floatToIntBits, so two NaN values count as equal while
        // 0.0f and -0.0f do not, unlike ==; this keeps equals consistent with hashCode, which
        // hashes the same bits.
        if (this.containerMarginTopPx == containerSpacingConfiguration.containerMarginTopPx
            && this.containerMarginBottomPx == containerSpacingConfiguration.containerMarginBottomPx
            && this.containerMarginStartPx == containerSpacingConfiguration.containerMarginStartPx
            && this.containerMarginEndPx == containerSpacingConfiguration.containerMarginEndPx
            && this.rowGapPx == containerSpacingConfiguration.rowGapPx
            && this.columnGapPx == containerSpacingConfiguration.columnGapPx
            && Float.floatToIntBits(this.containerMarginTopDp) == Float.floatToIntBits(
            containerSpacingConfiguration.containerMarginTopDp) && Float
            .floatToIntBits(this.containerMarginBottomDp) == Float.floatToIntBits(
            containerSpacingConfiguration.containerMarginBottomDp) && Float
            .floatToIntBits(this.containerMarginStartDp) == Float.floatToIntBits(
            containerSpacingConfiguration.containerMarginStartDp) && Float
            .floatToIntBits(this.containerMarginEndDp) == Float.floatToIntBits(
            containerSpacingConfiguration.containerMarginEndDp)
            && Float.floatToIntBits(this.rowGapDp) == Float.floatToIntBits(
            containerSpacingConfiguration.rowGapDp) && Float.floatToIntBits(this.columnGapDp)
            == Float.floatToIntBits(containerSpacingConfiguration.columnGapDp)) {
            result = true;
        }
      }
      else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int topPx = this.containerMarginTopPx;
    float topDp = this.containerMarginTopDp;

    // Starts from topPx ^ 1000003, then for each further field multiplies by 1000003 and XORs it
    // in, pixels first and then dp bits. E.g. with every field zero the result is 1000003 raised
    // to the twelfth power, wrapped by int overflow.
    return (((((((((((topPx ^ 1000003) * 1000003 ^ this.containerMarginBottomPx) * 1000003
        ^ this.containerMarginStartPx) * 1000003 ^ this.containerMarginEndPx) * 1000003
        ^ this.rowGapPx) * 1000003 ^ this.columnGapPx) * 1000003 ^ Float
        .floatToIntBits(topDp)) * 1000003 ^ Float.floatToIntBits(this.containerMarginBottomDp))
        * 1000003 ^ Float.floatToIntBits(this.containerMarginStartDp)) * 1000003 ^ Float
        .floatToIntBits(this.containerMarginEndDp)) * 1000003 ^ Float.floatToIntBits(this.rowGapDp))
        * 1000003 ^ Float.floatToIntBits(this.columnGapDp);
  }

  @Override
  public final String toString() {
    // Fields are copied to locals and appended in declaration order, pixels before dp; floats use
    // StringBuilder's float formatting, e.g. 4.0.
    int topPx = this.containerMarginTopPx;
    int bottomPx = this.containerMarginBottomPx;
    int startPx = this.containerMarginStartPx;
    int endPx = this.containerMarginEndPx;
    int rowPx = this.rowGapPx;
    int columnPx = this.columnGapPx;
    float topDp = this.containerMarginTopDp;
    float bottomDp = this.containerMarginBottomDp;
    float startDp = this.containerMarginStartDp;
    float endDp = this.containerMarginEndDp;
    float rowDp = this.rowGapDp;
    float columnDp = this.columnGapDp;
    // 403 is only the starting capacity; the builder grows as needed, so the exact figure matters
    // for allocation only.
    StringBuilder builder = new StringBuilder(403);
    builder.append("ContainerSpacingConfiguration{containerMarginTopPx=").append(topPx)
        .append(", containerMarginBottomPx=").append(bottomPx)
        .append(", containerMarginStartPx=").append(startPx)
        .append(", containerMarginEndPx=").append(endPx).append(", rowGapPx=").append(rowPx)
        .append(", columnGapPx=").append(columnPx).append(", containerMarginTopDp=").append(topDp)
        .append(", containerMarginBottomDp=").append(bottomDp)
        .append(", containerMarginStartDp=").append(startDp)
        .append(", containerMarginEndDp=").append(endDp).append(", rowGapDp=").append(rowDp)
        .append(", columnGapDp=").append(columnDp).append("}");
    return builder.toString();
  }

  public ContainerSpacingConfiguration() {
    throw null;
  }
}
