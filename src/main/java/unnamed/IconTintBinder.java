/*
 * Consumer that sets the owner view visible only for request mode 8, and otherwise gone. For mode
 * 8 it shows the owner's icon in an ImageView, tinted with a color picked from the request.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;


import java.util.function.Consumer;

public final class IconTintBinder implements Consumer {
   public final ButtonPresenter owner;
   public final LargeRendererRequest data;

   public IconTintBinder(ButtonPresenter owner, LargeRendererRequest data) {
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final void accept(Object target) {
      ImageView target2 = (ImageView)target;
      LargeRendererRequest payload = this.data;
      boolean isVisible = payload.requestMode == 8;
      ButtonPresenter owner = this.owner;
      View buttonView = owner.view;
      CommonUtils.setVisibleOrGone(buttonView, isVisible);
      if(payload.requestMode == 8){
         // The first color resource stays when the request is active, or has request code 1 with
         // icon code 25; otherwise the second is used. Request code 1 with icon code 42 overrides
         // both with the third.
         int colorRes = 2131103725;
         int iconCode;
         if ((payload.requestCode != 1
               || (iconCode = SharedHelpers.resolveIconCode(((Integer) payload.requestPayload).intValue())) == 0
               || iconCode != 25) && !payload.isRequestActive) {
            colorRes = 2131103721;
         }

         if (payload.requestCode == 1) {
            int typeCode = SharedHelpers.resolveIconCode((Integer) payload.requestPayload);
            if (typeCode != 0 && typeCode == 42) {
               colorRes = 2131103664;
            }
         }

         Drawable icon = owner.createIcon(buttonView.getContext(), payload);
         if(icon != null){
            int color = buttonView.getContext().getColor(colorRes);
            int defaultColor = TextColors.DEFAULT;
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables that share its constant state.
            Drawable mutate = icon.mutate();
            mutate.setTint(color);

            target2.setImageDrawable(mutate);
         }
      }

   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer.super.andThen(consumer);
   }
}
