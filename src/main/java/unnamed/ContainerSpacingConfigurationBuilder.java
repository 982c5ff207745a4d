/*
 * Mutable builder for ContainerSpacingConfiguration that records which of the twelve values have
 * been set. Each setter stores its value and ORs one bit into initBits; build() creates the
 * configuration only when all twelve bits are present and otherwise throws IllegalStateException
 * naming every value still missing. A fresh instance from the public constructor has no bits set,
 * so callers either set all twelve values or start from ContainerSpacingConfiguration.builder(),
 * which presets them to zero.
 */
package unnamed;

public final class ContainerSpacingConfigurationBuilder {

  private int containerMarginTopPx;
  private int containerMarginBottomPx;
  private int containerMarginStartPx;
  private int containerMarginEndPx;
  private int rowGapPx;
  private int columnGapPx;

  private float containerMarginTopDp;
  private float containerMarginBottomDp;
  private float containerMarginStartDp;
  private float containerMarginEndDp;
  private float rowGapDp;
  private float columnGapDp;

  /**
   * Bits 0 to 5 mark the pixel fields in top, bottom, start, end, row, column order and bits 6 to
   * 11 the dp fields in the same order; all twelve set gives 4095, which fits in a short.
   */
  private short initBits;

  public final ContainerSpacingConfiguration build() {
    // Missing names are collected in bit order, each with a leading space. E.g. if only
    // setContainerMarginTopPx and setRowGapDp ran, initBits is 1 | 1024 = 1025 and the message
    // lists containerMarginBottomPx through columnGapDp, skipping rowGapDp.
    if (this.initBits != 4095) {
      StringBuilder missing = new StringBuilder();
      if ((this.initBits & 1) == 0) {
        missing.append(" containerMarginTopPx");
      }

      if ((this.initBits & 2) == 0) {
        missing.append(" containerMarginBottomPx");
      }

      if ((this.initBits & 4) == 0) {
        missing.append(" containerMarginStartPx");
      }

      if ((this.initBits & 8) == 0) {
        missing.append(" containerMarginEndPx");
      }

      if ((this.initBits & 16) == 0) {
        missing.append(" rowGapPx");
      }

      if ((this.initBits & 32) == 0) {
        missing.append(" columnGapPx");
      }

      if ((this.initBits & 64) == 0) {
        missing.append(" containerMarginTopDp");
      }

      if ((this.initBits & 128) == 0) {
        missing.append(" containerMarginBottomDp");
      }

      if ((this.initBits & 256) == 0) {
        missing.append(" containerMarginStartDp");
      }

      if ((this.initBits & 512) == 0) {
        missing.append(" containerMarginEndDp");
      }

      if ((this.initBits & 1024) == 0) {
        missing.append(" rowGapDp");
      }

      if ((this.initBits & 2048) == 0) {
        missing.append(" columnGapDp");
      }

      throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    } else {
      // The fields are not reset here, so the same builder can be adjusted and built again.
      return new ContainerSpacingConfiguration(this.containerMarginTopPx,
          this.containerMarginBottomPx, this.containerMarginStartPx, this.containerMarginEndPx,
          this.rowGapPx, this.columnGapPx,
          this.containerMarginTopDp, this.containerMarginBottomDp,
          this.containerMarginStartDp, this.containerMarginEndDp, this.rowGapDp, this.columnGapDp);
    }
  }

  /**
   * Setting a value again overwrites it; the OR is idempotent, so repeated calls never disturb
   * other bits.
   */
  public final void setColumnGapDp(float value) {
    this.columnGapDp = value;
    this.initBits = (short) (this.initBits | 2048);
  }

  public final void setColumnGapPx(int value) {
    this.columnGapPx = value;
    this.initBits = (short) (this.initBits | 32);
  }

  public final void setContainerMarginBottomDp(float value) {
    this.containerMarginBottomDp = value;
    this.initBits = (short) (this.initBits | 128);
  }

  public final void setContainerMarginBottomPx(int value) {
    this.containerMarginBottomPx = value;
    this.initBits = (short) (this.initBits | 2);
  }

  public final void setContainerMarginEndDp(float value) {
    this.containerMarginEndDp = value;
    this.initBits = (short) (this.initBits | 512);
  }

  public final void setContainerMarginEndPx(int value) {
    this.containerMarginEndPx = value;
    this.initBits = (short) (this.initBits | 8);
  }

  public final void setContainerMarginStartDp(float value) {
    this.containerMarginStartDp = value;
    this.initBits = (short) (this.initBits | 256);
  }

  public final void setContainerMarginStartPx(int value) {
    this.containerMarginStartPx = value;
    this.initBits = (short) (this.initBits | 4);
  }

  public final void setContainerMarginTopDp(float value) {
    this.containerMarginTopDp = value;
    this.initBits = (short) (this.initBits | 64);
  }

  public final void setContainerMarginTopPx(int value) {
    this.containerMarginTopPx = value;
    this.initBits = (short) (this.initBits | 1);
  }

  public final void setRowGapDp(float value) {
    this.rowGapDp = value;
    this.initBits = (short) (this.initBits | 1024);
  }

  public final void setRowGapPx(int value) {
    this.rowGapPx = value;
    this.initBits = (short) (this.initBits | 16);
  }

  public ContainerSpacingConfigurationBuilder() {
  }
}
