/*
 * Hosts one of two presenters, one per screen orientation, inside a single FrameLayout. Each bind
 * reads the current orientation, creates that orientation's presenter through createPresenter the
 * first time it is needed, binds it and makes its view the container's only child. setAdapter
 * forwards to whichever of the two presenters already exist.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class OrientationSwitchingPresenter implements ItemPresenter {
   private final Context context;
   private ItemPresenter portraitPresenter;
   private ItemPresenter landscapePresenter;
   private final FrameLayout container;
   private ItemPresenter currentPresenter;

   public OrientationSwitchingPresenter(Context context) {
      context.getClass();
      this.context = context;
      this.container = new FrameLayout(context);
   }

   @Override
   public final View getView2() {
      return container;
   }

   @Override
   public final void setAdapter(ItemAdapter adapter) {
      if (landscapePresenter != null) {
         landscapePresenter.setAdapter(adapter);
      }
      if (portraitPresenter != null) {
         portraitPresenter.setAdapter(adapter);
      }
   }

   protected abstract ItemPresenter createPresenter();

   @Override
   public final void bind(PresentContext params, Object model) {
      container.removeAllViews();
      // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Any other value, including
      // undefined, uses the portrait presenter.
      if (context.getResources().getConfiguration().orientation == 2) {
         if (landscapePresenter == null) {
            landscapePresenter = createPresenter();
         }
         currentPresenter = landscapePresenter;
      } else {
         if (portraitPresenter == null) {
            portraitPresenter = createPresenter();
         }
         currentPresenter = portraitPresenter;
      }
      currentPresenter.bind(params, model);
      // The presenter from createPresenter must be an ItemCardPresenter, or this cast throws.
      // removeAllViews above leaves this view as the only child.
      container.addView(((ItemCardPresenter) currentPresenter).view);
   }
}
