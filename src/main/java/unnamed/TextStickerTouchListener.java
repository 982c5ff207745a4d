/*
 * Keeps an EditText's colors in step with a chip chosen from a chip container. onTouch hit-tests
 * the touch point against the container's chips, logs a click and hands the chip to
 * selectionListener. onViewSelected, required by ThemePanelHost, forwards to setSelectedChip,
 * which ends editing for the previous chip, drops cachedStyle when colors change, and colors the
 * text and background by colorResolver.mode. editText, chipContainer and the listeners are public
 * fields set from outside, and editText must be set before the first selection.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.libraries.youtube.creation.videoeffects.stickers.text.ColorChip;

import java.util.Optional;

public final class TextStickerTouchListener implements View.OnTouchListener, ThemePanelHost {
   public Activity activity;
   private final LayersInteractionLoggerProvider context;
   public final NetworkCacheHelper fontRepository;
   public Optional cachedStyle = Optional.empty();
   public EventForwarder2 selectedChipListener;
   public EditText editText;
   public final ColorResolver colorResolver;
   public final ExperimentFlags2 styleProvider;
   public ThemeSelectionController selectionListener;
   public TextChipMenu menu;
   public ViewGroup chipContainer;
   public ViewGroup contentContainer;
   public ScalableView selectedChip;

   public TextStickerTouchListener(
      LayersInteractionLoggerProvider context, NetworkCacheHelper fontRepository, ColorResolver colorResolver, ExperimentFlags2 styleProvider
   ) {
      this.context = context;
      this.fontRepository = fontRepository;
      this.colorResolver = colorResolver;
      this.styleProvider = styleProvider;
   }

   /**
    * A null view is ignored, leaving the current chip and colors unchanged.
    */
   public final void setSelectedChip(ScalableView view) {
      if (view != null) {
         ScalableView previous = this.selectedChip;
         int backgroundColor = 0;
         // Only a switch to a different chip ends editing, through the listener's target, which
         // must be a TextEditorController.
         if (previous != null
            && !view.equals(previous)
            && this.selectedChipListener != null) {
            ((TextEditorController)this.selectedChipListener.target).setEditing(false);
         }

         previous = this.selectedChip;
         // cachedStyle survives only when the new chip matches the previous one in both chip color
         // and primary color; the first selection always clears it.
         if (previous == null
            || view.getChipColor() != previous.getChipColor()
            || view.getPrimaryColor() != this.selectedChip.getPrimaryColor()) {
            this.cachedStyle = Optional.empty();
         }

         this.selectedChip = view;
         ColorResolver resolver = this.colorResolver;
         EditText target = this.editText;
         int mode = resolver.mode;
         int textColor;
         // Mode 0 sets only the text color, from the chip color, leaving the background 0; every
         // other mode also picks a background.
         if (mode != 0) {
            if (mode != 2) {
               // Views that are neither ColorChip nor ThemeSwatchView get text color 0.
               if (view instanceof ColorChip) {
                  textColor = ((ColorChip)view).strokeColor;
               } else if (view instanceof ThemeSwatchView) {
                  textColor = ((ThemeSwatchView)view).themeColors.primaryTextId;
               } else {
                  textColor = 0;
               }

               backgroundColor = ColorResolver.resolveChipColor(view);
            } else {
               // Mode 2 keeps the base color's red, green and blue at alpha 128, so a base of
               // 0xFF336699 gives a background of 0x80336699.
               if (view instanceof ColorChip) {
                  textColor = ((ColorChip)view).shadowColor;
               } else if (view instanceof ThemeSwatchView) {
                  textColor = ((ThemeSwatchView)view).themeColors.secondaryTextId;
               } else {
                  textColor = 0;
               }

               // Half-transparent version of the chip's base color
               backgroundColor = Color.argb(
                  128,
                  Color.red(ColorResolver.resolveBaseColor(view)),
                  Color.green(ColorResolver.resolveBaseColor(view)),
                  Color.blue(ColorResolver.resolveBaseColor(view))
               );
            }
         } else {
            textColor = ColorResolver.resolveChipColor(view);
         }

         target.setTextColor(textColor);
         target.setBackgroundColor(backgroundColor);
      }
   }

   @Override
   public final TextChipMenu getPanel() {
      return this.menu;
   }

   @Override
   public final void onViewSelected(ScalableView view) {
      this.setSelectedChip(view);
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Every event on chipContainer is consumed, even one hitting no chip; any other view gets
      // false.
      if (view == this.chipContainer) {
         Rect hitRect = new Rect();
         int index = 0;

         ScalableView touchedChip;
         while (true) {
            if (index >= this.chipContainer.getChildCount()) {
               touchedChip = null;
               break;
            }

            // Each container child is treated as a ViewGroup wrapping a chip at index 0; the
            // wrapper's hit rect, in container coordinates, is tested against the touch point
            // truncated to ints, and the first match wins.
            View child = ((ViewGroup)this.chipContainer.getChildAt(index)).getChildAt(0);
            if (child instanceof ScalableView) {
               View parent = (View)child.getParent();
               parent.getHitRect(hitRect);
               if (hitRect.contains((int)event.getX(), (int)event.getY())) {
                  touchedChip = (ScalableView)child;
                  break;
               }
            }

            index++;
         }

         // No action filter applies, so each event landing on a chip, down, move or up alike, logs
         // a click and calls select; with no selectionListener nothing is selected.
         if (touchedChip != null) {
            this.context.getLayersInteractionLogger().logEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(37173)), null);
            ThemeSelectionController listener = this.selectionListener;
            if (listener != null) {
               listener.select(touchedChip);
            }
         }

         return true;
      } else {
         return false;
      }
   }
}
