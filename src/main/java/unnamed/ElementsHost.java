/*
 * Shows DetailContainer data inside a FrameLayout through a HybridElementPresenter and a shared
 * ElementExtras renderer. Calls must follow a set order: attach adds the presenter's view to the
 * layout once, setData presents new data only after attach, and clear empties the layout and
 * releases the presenter. setData before attach is ignored completely, so the data is not
 * remembered either. The container is shown while the current data is non-null and hidden (GONE)
 * otherwise.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

import java.util.HashMap;

public final class ElementsHost {
   private final ElementExtras renderer;
   public final HybridElementPresenter elements;
   private boolean attached;
   private FrameLayout container;
   DetailContainer data;

   public ElementsHost(Context appContext, Provider presenter, ElementWrapperFactory wrapperFactory, ElementsLogger elementsLogger, ElementsServices serviceProvider, SectionListDependencies sectionListDependencies, LayersInteractionLogger delegateLogger, SessionState sessionState, boolean enableLayoutPersistence) {
      super();
      // The screen width in pixels goes to the presenter builder, not the container's own width.
      int w = appContext.getResources().getDisplayMetrics().widthPixels;
      HybridElementPresenterBuilder builder = new HybridElementPresenterBuilder(
              presenter, wrapperFactory, elementsLogger, w
      );
      // The second provider uses salt 0, so each request yields a new ElementsConfig built from
      // the section-list dependencies and the interaction logger.
      builder.setProviders(
              new SuppliedValueProvider(serviceProvider, 16),
              new ContextualSupplier(sectionListDependencies, delegateLogger, 0)
      );
      builder.useRetainedState = enableLayoutPersistence;
      this.elements = new HybridElementPresenter(builder);
      this.renderer = new ElementExtras();
      this.renderer.putAll(new HashMap());
      this.renderer.setInteractionLogger(delegateLogger);
      // A null session state leaves the renderer's existing session state in place.
      if (sessionState != null) {
         this.renderer.sessionState = sessionState;
      }
   }

   /**
    * attached stays true after this, so a later attach call does nothing; the container's views
    * are removed before the presenter is released.
    */
   public final void clear() {
      FrameLayout container = this.container;
      if (container != null) {
         container.removeAllViews();
      }

      this.elements.release();
   }

   /**
    * Only the first call takes effect. It reuses the renderer of an already presented tree when
    * there is one; otherwise it creates the element presenter lazily from the provider, tags it
    * once, and adds its view.
    */
   public final void attach(FrameLayout frameLayout) {
      if (!this.attached) {
         this.attached = true;
         this.container = frameLayout;
         HybridElementPresenter elements = this.elements;
         NodeTreeHolder loader = elements.renderNextPresenter;
         View view;
         if (loader != null && elements.presented) {
            view = loader.getRenderer();
         } else {
            if (elements.elementPresenter == null) {
               elements.elementPresenter = (ElementPresenter) elements.presenterProvider.get();
               elements.elementPresenter.setSourceTag(elements.presenterFactory);
            }

            view = elements.elementPresenter.getView();
         }

         frameLayout.addView(view);
      }
   }

   public final void setData(DetailContainer data) {
      if (this.attached) {
         // Equal data is not presented again, and null data is never presented but still replaces
         // the stored value and hides the container.
         if (data != null && !data.equals(this.data)) {
            HybridElementPresenter elements = this.elements;
            FrameLayout container = this.container;
            container.getClass();
            elements.present(
                    container,
                    this.renderer,
                    elements.presentContextLoader.wrap(data)
            );
         }

         this.data = data;
         this.setVisible(Boolean.valueOf(data != null));
      }
   }

   public final void setVisible(Boolean isVisible) {
      if (this.container != null) {
         // Unboxing means a null Boolean throws a NullPointerException here.
         boolean visible = isVisible;
         FrameLayout container = this.container;
         if (visible) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden container takes no space in the
            // layout.
            container.setVisibility(0);
         } else {
            container.setVisibility(8);
         }
      }
   }
}
