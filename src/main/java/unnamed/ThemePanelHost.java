/*
 * Provides the chip menu adapter and is told which swatch was selected.
 */
package unnamed;

public interface ThemePanelHost {
   TextChipMenu getPanel();

   void onViewSelected(ScalableView view);
}
