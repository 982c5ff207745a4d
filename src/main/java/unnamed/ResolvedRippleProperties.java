/*
 * Immutable value holding resolved ripple and touch-feedback settings. It is built either from ten
 * explicit values or by fromNative, which reads them out of native message memory. equals,
 * hashCode and toString all cover the same ten fields, so two instances with equal values compare
 * equal and hash alike.
 */
package unnamed;

public final class ResolvedRippleProperties {
   public final boolean isRippleEnabled;
   public final int getRippleColor;
   public final int getRippleRadius;
   public final boolean isRippleClipToView;
   public final boolean isTouchFeedbackEnabled;
   public final int getTouchFeedbackColor;
   /**
    * Each has-flag records whether its matching value was set; the int value beside it is stored
    * either way.
    */
   public final boolean hasTouchFeedbackColor;
   public final int getTouchFeedbackBorderRadius;
   public final boolean hasTouchFeedbackBorderRadius;
   public final float getBorderRadius;

   /**
    * Stores each argument unchanged, with no checks, so any int color or radius and any float,
    * including NaN, is kept.
    */
   public ResolvedRippleProperties(boolean isRippleEnabled, int rippleColor, int rippleRadius, boolean isRippleClipToView, boolean isTouchFeedbackEnabled, int touchFeedbackColor, boolean hasTouchFeedbackColor, int touchFeedbackBorderRadius, boolean hasTouchFeedbackBorderRadius, float borderRadius) {
      this.isRippleEnabled = isRippleEnabled;
      this.getRippleColor = rippleColor;
      this.getRippleRadius = rippleRadius;
      this.isRippleClipToView = isRippleClipToView;
      this.isTouchFeedbackEnabled = isTouchFeedbackEnabled;
      this.getTouchFeedbackColor = touchFeedbackColor;
      this.hasTouchFeedbackColor = hasTouchFeedbackColor;
      this.getTouchFeedbackBorderRadius = touchFeedbackBorderRadius;
      this.hasTouchFeedbackBorderRadius = hasTouchFeedbackBorderRadius;
      this.getBorderRadius = borderRadius;
   }

   public ResolvedRippleProperties() {
      throw null;
   }

   // Reads the fields directly from the native message memory at fixed offsets
   public static ResolvedRippleProperties fromNative(UpbMessageWrapper wrapper) {
      // All offsets are relative to the wrapper's address. The four ints and the float bits are
      // read with the swap argument false.
      long addr = wrapper.address;
      // Each boolean is a single byte at its own offset, and any nonzero byte becomes true in the
      // constructor call below.
      int isRippleEnabled = libcore.io.Memory.peekByte(15L + addr);
      int rippleColor = libcore.io.Memory.peekInt(96L + addr, false);
      int rippleRadius = libcore.io.Memory.peekInt(100L + addr, false);
      int isRippleClipToView = libcore.io.Memory.peekByte(16L + addr);
      int isTouchFeedbackEnabled = libcore.io.Memory.peekByte(17L + addr);
      int touchFeedbackColor = libcore.io.Memory.peekInt(104L + addr, false);
      // Both has-flags share the byte at offset 10. This one tests the 0x40 bit and the
      // border-radius flag tests the 128 bit, so a byte of 0xC0 sets both while 0x40 sets only the
      // color flag.
      int hasTouchFeedbackColor = libcore.io.Memory.peekByte(addr + 10L) & '\u0040';
      int touchFeedbackBorderRadius = libcore.io.Memory.peekInt(108L + addr, false);
      int hasTouchFeedbackBorderRadius = libcore.io.Memory.peekByte(addr + 10L) & 128;
      // The border radius is held as raw float bits and converted back with Float.intBitsToFloat.
      float getBorderRadius = Float.intBitsToFloat(libcore.io.Memory.peekInt(addr + 44L, false));
      return new ResolvedRippleProperties(
         isRippleEnabled != 0,
         rippleColor,
         rippleRadius,
         isRippleClipToView != 0,
         isTouchFeedbackEnabled != 0,
         touchFeedbackColor,
         hasTouchFeedbackColor != 0,
         touchFeedbackBorderRadius,
         hasTouchFeedbackBorderRadius != 0,
         getBorderRadius
      );
   }

   @Override
   public boolean equals(Object obj) {
      boolean value;
      // The same instance returns true at once. null or any other type returns false.
      if (obj != this) {
         if (obj instanceof ResolvedRippleProperties) {
            ResolvedRippleProperties other = (ResolvedRippleProperties)obj;
            // Every field is compared with == except the float, which goes through floatToIntBits.
            // As a result NaN equals NaN while 0.0f and -0.0f differ, which matches what hashCode
            // uses.
            value = this.isRippleEnabled == other.isRippleEnabled
               && this.getRippleColor == other.getRippleColor
               && this.getRippleRadius == other.getRippleRadius
               && this.isRippleClipToView == other.isRippleClipToView
               && this.isTouchFeedbackEnabled == other.isTouchFeedbackEnabled
               && this.getTouchFeedbackColor == other.getTouchFeedbackColor
               && this.hasTouchFeedbackColor == other.hasTouchFeedbackColor
               && this.getTouchFeedbackBorderRadius == other.getTouchFeedbackBorderRadius
               && this.hasTouchFeedbackBorderRadius == other.hasTouchFeedbackBorderRadius
               && java.lang.Float.floatToIntBits(this.getBorderRadius)
                  == java.lang.Float.floatToIntBits(other.getBorderRadius);
         } else {
            value = false;
         }
      } else {
         value = true;
      }

      return value;
   }

   @Override
   public int hashCode() {
      // Starts from the first boolean's 1231/1237 (the Boolean.hashCode values) xored with
      // 1000003. Each later field multiplies the running value by 1000003 and xors in its own
      // hash, and the border-radius bits are xored after the final multiply. int overflow wraps
      // silently. Reordering the fields changes the hashes but not equality.
      return java.lang.Float.floatToIntBits(this.getBorderRadius)
         ^ (
            (
                     (
                           (
                                    (
                                             (
                                                      (
                                                               (
                                                                        ((this.isRippleEnabled ? 1231 : 1237) ^ 1000003) * 1000003
                                                                           ^ this.getRippleColor
                                                                     )
                                                                     * 1000003
                                                                  ^ this.getRippleRadius
                                                            )
                                                            * 1000003
                                                         ^ (this.isRippleClipToView ? 1231 : 1237)
                                                   )
                                                   * 1000003
                                                ^ (this.isTouchFeedbackEnabled ? 1231 : 1237)
                                          )
                                          * 1000003
                                       ^ this.getTouchFeedbackColor
                                 )
                                 * 1000003
                              ^ (this.hasTouchFeedbackColor ? 1231 : 1237)
                        )
                        * 1000003
                     ^ this.getTouchFeedbackBorderRadius
               )
               * 1000003
            ^ (this.hasTouchFeedbackBorderRadius ? 1231 : 1237)
         )
            * 1000003;
   }

   @Override
   public String toString() {
      // Each label repeats its field name exactly as declared, including the get prefixes.
      return "ResolvedRippleProperties{isRippleEnabled="
         + this.isRippleEnabled
         + ", getRippleColor="
         + this.getRippleColor
         + ", getRippleRadius="
         + this.getRippleRadius
         + ", isRippleClipToView="
         + this.isRippleClipToView
         + ", isTouchFeedbackEnabled="
         + this.isTouchFeedbackEnabled
         + ", getTouchFeedbackColor="
         + this.getTouchFeedbackColor
         + ", hasTouchFeedbackColor="
         + this.hasTouchFeedbackColor
         + ", getTouchFeedbackBorderRadius="
         + this.getTouchFeedbackBorderRadius
         + ", hasTouchFeedbackBorderRadius="
         + this.hasTouchFeedbackBorderRadius
         + ", getBorderRadius="
         + this.getBorderRadius
         + "}";
   }
}
