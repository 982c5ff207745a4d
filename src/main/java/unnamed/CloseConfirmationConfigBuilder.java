/*
 * Tracks each property with one bit of initBits$ (reshootIcon 1, reshootText 2, exitIcon 4,
 * exitText 8, immersive 16). build() proceeds only at 0x1F and then checks that icon and text ids
 * pair up.
 */
package unnamed;
import com.google.common.base.Preconditions;

// Builder for CloseConfirmationConfig; every property must be set before build().
public final class CloseConfirmationConfigBuilder {
  private byte initBits$;
  private boolean immersive;
  private int reshootIcon;
  private int reshootText;
  private int exitIcon;
  private int exitText;

  public final CloseConfirmationConfig build() {
    // Missing properties are named in bit order. E.g. with only the exit pair set, initBits$ is
    // 0x0C and the message ends " reshootIcon reshootText immersive".
    if (this.initBits$ != 0x1F) {
      StringBuilder sb = new StringBuilder();
      if ((0x1 & this.initBits$) == 0) {
        sb.append(" reshootIcon");
      }
      if ((0x2 & this.initBits$) == 0) {
        sb.append(" reshootText");
      }
      if ((0x4 & this.initBits$) == 0) {
        sb.append(" exitIcon");
      }
      if ((0x8 & this.initBits$) == 0) {
        sb.append(" exitText");
      }
      if ((0x10 & this.initBits$) == 0) {
        sb.append(" immersive");
      }
      throw new IllegalStateException("Missing required properties:" + ((Object) sb));
    }
    CloseConfirmationConfig result = new CloseConfirmationConfig(this.reshootIcon, this.reshootText, this.exitIcon, this.exitText, this.immersive);
    // Icon and text must be either both set or both unset (-1).
    Preconditions.checkArgument((result.exitIcon != -1 && result.exitText != -1) ^ (result.exitIcon == -1 && result.exitText == -1),
        "Both exitIcon and exitText must be set.");
    // The XOR accepts both set or both -1. E.g. reshootIcon 7 with reshootText -1 makes both sides
    // false and throws IllegalArgumentException.
    Preconditions.checkArgument((result.reshootIcon != -1 && result.reshootText != -1) ^ (result.reshootIcon == -1 && result.reshootText == -1),
        "Both reshootIcon and reshootText must be set.");
    return result;
  }

  /**
   * Setters may be called again: the last value wins and the bit stays set.
   */
  public final void setExitIcon(int icon) {
    this.exitIcon = icon;
    this.initBits$ = (byte) (this.initBits$ | 0x4);
  }

  public final void setExitText(int text) {
    this.exitText = text;
    this.initBits$ = (byte) (this.initBits$ | 0x8);
  }

  public final void setImmersive(boolean immersive) {
    this.immersive = immersive;
    this.initBits$ = (byte) (this.initBits$ | 0x10);
  }

  public final void setReshootIcon(int icon) {
    this.reshootIcon = icon;
    this.initBits$ = (byte) (this.initBits$ | 0x1);
  }

  public final void setReshootText(int text) {
    this.reshootText = text;
    this.initBits$ = (byte) (this.initBits$ | 0x2);
  }
}
