/*
 * Provider whose get() does one of three things, chosen by the salt fixed at construction. Salt 0
 * builds a fresh ElementsConfig whose supplier is a memoized ClientSupplier over the two stored
 * objects. Salt 1 reads the layout params of the View held in lifecycle and casts them to the
 * Class held in manager. Any other salt merges the Extras built from manager's provided set with
 * lifecycle's tracer. Both fields are typed Object and cast only inside get(), so a mismatched
 * pair fails there with a ClassCastException, not at construction.
 */
package unnamed;

import javax.inject.Provider;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;
import com.google.common.base.Suppliers;

public final class ContextualSupplier implements Provider {
   private final int salt;
   public final Object manager;
   public final Object lifecycle;

   public ContextualSupplier(Object manager, Object lifecycle, int salt) {
      this.salt = salt;
      this.manager = manager;
      this.lifecycle = lifecycle;
   }

   @Override
   public final Object get() {
      int id = this.salt;
      Object result;
      if (id != 0) {
         if (id != 1) {
            result = Extras.merge(Extras.fromSet((Set) ((Provider) this.manager).get()), (Extras) ((TracerProvider) this.lifecycle).tracer);
         } else {
            View view = (View) this.lifecycle;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            view.getContext();
            result = ViewUtils.castLayoutParams((Class) this.manager, layoutParams);
         }
      } else {
         Object value = this.lifecycle;
         ElementsConfigBuilder builder = ElementsConfig.builder();
         // Memoize runs the ClientSupplier at most once per built config, on its first read. Each
         // get() makes a new builder, so every call returns a config with its own supplier.
         builder.supplier = Suppliers.memoize(new ClientSupplier(this.manager, value, 14));
         result = builder.build();
      }
      return result;
   }
}
