/*
 * Builder for ReelTimeBarConfig's two padding values. Each setter stores its value and sets bit 4
 * or 8, while callers set bits 1, 2, 0x10 and 0x20 by writing initBits directly.
 */
package unnamed;

public final class TimeBarConfigBuilder {
  // Each bit marks a property that has been set.
  public byte initBits;
  
  public int landscapeTimeBarPaddingPivotBarHiddenRes;
  
  public int portraitTimeBarPaddingPivotBarHiddenRes;
  
  public final void setLandscapeTimeBarPaddingPivotBarHiddenRes(int value) {
    this.landscapeTimeBarPaddingPivotBarHiddenRes = value;
    this.initBits |= 0x4;
  }
  
  public final void setPortraitTimeBarPaddingPivotBarHiddenRes(int value) {
    this.portraitTimeBarPaddingPivotBarHiddenRes = value;
    this.initBits |= 0x8;
  }
}
