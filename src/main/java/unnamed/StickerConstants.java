/*
 * Holds IconType.STICKER as a shared constant, set once when the class loads.
 */
package unnamed;

public final class StickerConstants {
   public static final IconType STICKER_TYPE;

   static {
      STICKER_TYPE = IconType.STICKER;
   }
}
