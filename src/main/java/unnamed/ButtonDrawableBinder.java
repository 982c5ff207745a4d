/*
 * Consumer that styles a button's TextView from a LargeRendererRequest, using the bind options and
 * the icon factory of its ButtonPresenter owner. For request mode 8 it places the owner's icon on
 * one side of the text according to "buttonDrawableGravity" and tints it; any other mode clears
 * every compound drawable. It then applies "buttonTextAlignment" to the owner view and maps it to
 * a TextView gravity. Last, it switches to a tinted text color when the request is active or
 * carries icon code 25.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;


import java.util.function.Consumer;

public final class ButtonDrawableBinder implements Consumer {
   public final ButtonPresenter owner;
   public final LargeRendererRequest data;
   public final PresentContext bindings;

   public ButtonDrawableBinder(ButtonPresenter owner, LargeRendererRequest data, PresentContext bindings) {
      this.owner = owner;
      this.data = data;
      this.bindings = bindings;
   }

   @Override
   public final void accept(Object target) {
      PresentContext bindings = this.bindings;
      TextView buttonTextView = (TextView)target;
      LargeRendererRequest renderRequest = this.data;
      // The default 8388611 matches no case in the switch below, so it lands in the default branch
      // and the icon goes on the left.
      int textAlignment = bindings.getInt("buttonDrawableGravity", 8388611);
      if (renderRequest.requestMode == 8) {
         View buttonView = this.owner.view;
         Drawable requestIconDrawable = this.owner.createIcon(buttonView.getContext(), renderRequest);
         if(requestIconDrawable != null){
            // Value 17 is handled apart from the switch. With text, the icon goes on the left;
            // with empty text, the icon is centred by hand instead.
            if (textAlignment != 17) {
               switch (textAlignment) {
                  case 48:
                     buttonTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, requestIconDrawable, (Drawable) null, (Drawable) null);
                     break;
                  case 80:
                     buttonTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, requestIconDrawable);
                     break;
                  case 8388613:
                     buttonTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, requestIconDrawable, (Drawable) null);
                     break;
                  default:
                     buttonTextView.setCompoundDrawablesWithIntrinsicBounds(requestIconDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                     break;
               }
            } else if (TextUtils.isEmpty(buttonTextView.getText())) {
               int height = requestIconDrawable.getIntrinsicHeight();
               int width = requestIconDrawable.getIntrinsicWidth();
               // Centre the icon within the button's minimum width.
               double center = this.owner.getTargetView().getMinimumWidth() / 2.0D;
               double halfWidth = width / 2.0D;
               // Example: a minimum width of 120 and an icon width of 24 give a centre of 60 and
               // bounds 48..72. setCompoundDrawables keeps these explicit bounds, unlike the
               // WithIntrinsicBounds calls, and padding is zeroed so no gap shifts the icon.
               double left = center - halfWidth;
               double right = center + halfWidth;
               requestIconDrawable.setBounds((int) left, 0, (int) right, height);
               buttonTextView.setCompoundDrawablePadding(0);
               buttonTextView.setCompoundDrawables(requestIconDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
            } else {
               buttonTextView.setCompoundDrawablesWithIntrinsicBounds(requestIconDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
            }
         }

         // Tinting runs even when createIcon returned null.
         ButtonPresenter.tintCompoundDrawables(buttonTextView);
         buttonView.setVisibility(0);
      } else {
         // The relative-bounds call with zero resource ids removes icons from every side, clearing
         // any left by an earlier bind.
         buttonTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
      }

      View buttonView = this.owner.view;
      // If the option is absent, the view's current text alignment is kept. Alignments 5 and 6 map
      // to two distinct gravities, and every other value gets gravity 17.
      textAlignment = bindings.getInt("buttonTextAlignment", buttonView.getTextAlignment());
      buttonView.setTextAlignment(textAlignment);
      switch (textAlignment) {
         case 5:
            buttonTextView.setGravity(8388627);
            break;
         case 6:
            buttonTextView.setGravity(8388629);
            break;
         default:
            buttonTextView.setGravity(17);
      }

      // The labeled block decides whether to apply the highlight. Breaking out skips the early
      // return, so request code 1 with icon code 25 is highlighted even when isRequestActive is
      // false. Any other inactive request returns here and keeps its current text color.
      highlight: {
         if (renderRequest.requestCode == 1) {
            // When requestCode is 1, requestPayload must be an Integer, or this cast throws
            // ClassCastException.
            int iconCode = SharedHelpers.resolveIconCode(((Integer) renderRequest.requestPayload).intValue());
            if (iconCode != 0 && iconCode == 25) {
               break highlight;
            }
         }

         if (!renderRequest.isRequestActive) {
            return;
         }
      }

      Context buttonContext = buttonTextView.getContext();
      int defaultColor = TextColors.DEFAULT;
      buttonTextView.setTextColor(TextColors.tintColorStateList(buttonContext.getColor(2131103725)));
      // Only mode 8 has icons to re-tint, since any other mode had them cleared above.
      if (renderRequest.requestMode == 8) {
         ButtonPresenter.tintCompoundDrawables(buttonTextView);
      }

   }

   /**
    * Delegates to the default java.util.function.Consumer.andThen, which runs this binder and then
    * the given consumer.
    */
   public final Consumer andThen(Consumer consumer) {
      return Consumer.super.andThen(consumer);
   }
}
