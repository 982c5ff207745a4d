/*
 * Size, padding, border and color getters plus X/Y scale setters, used to enlarge a selected
 * swatch.
 */
package unnamed;

public interface ScalableView {
   float getBorderWidth();

   int getChipColor();

   int getHeight();

   int getPaddingLeft();

   int getPaddingRight();

   int getPrimaryColor();

   int getWidth();

   void setScaleX(float scale);

   void setScaleY(float scale);
}
