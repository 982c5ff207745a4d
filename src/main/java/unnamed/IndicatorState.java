/*
 * Indicator states pushed by ThumbnailOverlayPresenter2; NONE is the reset value.
 */
package unnamed;

public enum IndicatorState {
   NONE,
   DEFAULT,
   ACTIVE;

   private IndicatorState() {
   }
}
