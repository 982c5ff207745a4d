/*
 * Shows an Android magnifier over a text paint unit's layout. updateMagnifier maps a cursor offset
 * to the vertical center of its line and x to a point clamped inside that line. It converts the
 * result into the parent view's coordinates and shows the wrapped magnifier there. The magnifier
 * field is assigned from outside; while it is null, updateMagnifier does nothing. dismissMagnifier
 * and a failed show both clear it. The distances are fixed once from the density of the services.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

public final class TextMagnifier {
  public final TextPaintUnit textView;

  /**
   * Null means no magnifier is active, and every update is skipped until another wrapper is
   * assigned.
   */
  public MagnifierWrapper magnifier;

  final CloseConfirmationHost magnifierListener = new CloseConfirmationHost(this, null);

  // Distances scaled by the display density.
  final float smallDistance;
  /**
   * Example: density 2 gives small 60, medium 120, large 400, tiny 25 * 2 = 50 and base 100
   * pixels. Only smallDistance is read in this class.
   */
  public final float mediumDistance, largeDistance, tinyDistance, baseDistance;

  public TextMagnifier(TextPaintUnit textView, ElementsServices services) {
    this.textView = textView;
    final float density = services.getDensity();
    smallDistance = 30.0F * density;
    mediumDistance = 60.0F * density;
    largeDistance = 200.0F * density;
    tinyDistance = 25.0F * density;
    baseDistance = density * 50.0F;
  }

  /**
   * Clearing the field after dismissing makes later updateMagnifier calls no-ops.
   */
  public void dismissMagnifier() {
    if (magnifier != null) {
      magnifier.dismiss();
      magnifier = null;
    }
  }

  public void updateMagnifier(
      float x, int cursorPosition, int type, int selStart, int selEnd, View parentView) {
    if (magnifier != null) {
      final Layout textLayout = textView.layout;
      // With no layout or a negative offset, the magnifier is left exactly where it was.
      if (textLayout == null) {
        return;
      }
      if (cursorPosition < 0) {
        return;
      }
      final int line = textLayout.getLineForOffset(cursorPosition);
      final float lineTop = textLayout.getLineTop(line);
      final float lineBottom;
      // From API 34, getLineBottom can exclude the line spacing directly. Older versions compute
      // it below, and the last line uses its raw bottom.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        lineBottom = textLayout.getLineBottom(line, /* includeLineSpacing= */ false);

      } else {
        if (line < textLayout.getLineCount() - 1) {
          // Exclude the line spacing from the bottom of the line.
          final float spacingAdd = textLayout.getSpacingAdd();
          final float spacingMultiplier = textLayout.getSpacingMultiplier();
          if (spacingMultiplier != 1 || spacingAdd != 0) {
            final float lineHeight = textLayout.getLineBottom(line) - lineTop;
            // The spacing is removed by undoing the multiplier and the added spacing. Example:
            // height 40, add 4 and multiplier 1.5 give (40 - 4) / 1.5 = 24, so the bottom becomes
            // lineTop + 24.
            final float heightAdjustSpacing = (lineHeight - spacingAdd) / spacingMultiplier;
            lineBottom = textLayout.getLineBottom(line) - lineHeight + heightAdjustSpacing;
          } else {
            lineBottom = textLayout.getLineBottom(line);
          }
        } else {
          lineBottom = textLayout.getLineBottom(line);
        }
      }
      final float lineCenter = lineTop + ((lineBottom - lineTop) / 2) + textView.getTopPadding();
      // x is clamped to the extent of the line before the unit offset and left padding are added.
      // For a line spanning 10 to 110, x = 150 becomes 110.
      final float horizontalPos =
          Math.max(textLayout.getLineLeft(line), Math.min(x, textLayout.getLineRight(line)))
              + textView.left
              + textView.getLeftPadding();
      final float verticalPos = lineCenter + textView.top;

      // If we are close to the end/start of the selection then dismiss the magnifier.
      if (type == 3
              && (selEnd <= selStart + 1
                  && x < textLayout.getPrimaryHorizontal(selEnd) - smallDistance)
          || type == 2
              && (selStart >= selEnd - 1
                  && x > textLayout.getPrimaryHorizontal(selStart) + smallDistance)) {
        magnifier.dismiss();
        return;
      }

      // Convert the position into the parent view's coordinates.
      float horizontalPosAbsolute = horizontalPos;
      float verticalPosAbsolute = verticalPos;
      final PaintUnitOwner textViewOwner = textView.owner;
      // Conversion happens only when the owner is a View other than the parent and the parent is a
      // ViewGroup. Otherwise the point stays relative to the owner. The point is rounded to whole
      // pixels as a zero-size Rect.
      if (parentView != null && (textViewOwner instanceof View)) {
        View hostingView = (View) textViewOwner;
        if (!textViewOwner.equals(parentView) && parentView instanceof ViewGroup) {
          final Rect coordinatePair =
              new Rect(
                  /* left= */ (int) Math.round(horizontalPos),
                  /* top= */ (int) Math.round(verticalPos),
                  /* right= */ (int) Math.round(horizontalPos),
                  /* bottom= */ (int) Math.round(verticalPos));
          ((ViewGroup) parentView).offsetDescendantRectToMyCoords(hostingView, coordinatePair);

          horizontalPosAbsolute = coordinatePair.left;
          verticalPosAbsolute = coordinatePair.top;
        }
      }

      // If show throws, the wrapper is dropped, and later updates do nothing until a new one is
      // assigned.
      try {
        magnifier.magnifier.show(horizontalPosAbsolute, verticalPosAbsolute);
      } catch (IllegalArgumentException e) {
        // The magnifier could not be shown; drop it.
        magnifier = null;
      }
    }
  }
}
