/*
 * Holds one shared int constant, defaultIndex, fixed at zero during class initialization.
 */
package unnamed;

public final class IndexConstants {
   public static final int defaultIndex;

   static {
      defaultIndex = 0;
      int code = LanguageDetector.defaultCode;
   }
}
