/*
 * An immutable set of resource ids for the close confirmation sheet's re-shoot and exit rows, plus
 * an immersive flag, with value equality. A value of -1 marks a row's icon or text as unset.
 */
package unnamed;

public final class CloseConfirmationConfig {
  public final boolean immersive;
  public final int reshootIcon;
  public final int reshootText;
  public final int exitIcon;
  public final int exitText;

  public CloseConfirmationConfig(int reshootIcon, int reshootText, int exitIcon, int exitText, boolean immersive) {
    this.reshootIcon = reshootIcon;
    this.reshootText = reshootText;
    this.exitIcon = exitIcon;
    this.exitText = exitText;
    this.immersive = immersive;
  }

  /**
   * Presets every property (ids to -1, immersive to true), so build() succeeds untouched and
   * yields a config with both rows unset.
   */
  public static CloseConfirmationConfigBuilder newBuilder() {
    CloseConfirmationConfigBuilder b = new CloseConfirmationConfigBuilder();
    b.setExitIcon(-1);
    b.setExitText(-1);
    b.setReshootIcon(-1);
    b.setReshootText(-1);
    b.setImmersive(true);
    return b;
  }

  /**
   * Callers decide whether a row appears from its text id; -1 means the row is absent.
   */
  final boolean hasExitText() {
    return this.exitText != -1;
  }

  final boolean hasReshootText() {
    return this.reshootText != -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CloseConfirmationConfig)) {
      return false;
    }
    CloseConfirmationConfig that = (CloseConfirmationConfig) o;
    if (this.reshootIcon == that.reshootIcon && this.reshootText == that.reshootText && this.exitIcon == that.exitIcon && this.exitText == that.exitText && this.immersive == that.immersive) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds each field into the running value with XOR and the prime 1000003. The flag contributes
    // 1231 for true and 1237 for false, matching Boolean.hashCode.
    return (((((((this.reshootIcon ^ 1000003) * 1000003) ^ this.reshootText) * 1000003) ^ this.exitIcon) * 1000003) ^ this.exitText) * 1000003 ^ (this.immersive ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "CloseConfirmationConfig{reshootIcon=" + this.reshootIcon + ", reshootText=" + this.reshootText + ", exitIcon=" + this.exitIcon + ", exitText=" + this.exitText + ", immersive=" + this.immersive + "}";
  }

  public CloseConfirmationConfig() {
    throw null;
  }
}
