/*
 * Holds the app, module-state and scope components fixed at construction, plus a View slot that
 * stays null until outside code assigns it.
 */
package unnamed;

import android.view.View;

public final class ViewHolder2 {
   public final AppComponent app;
   public final AppComponent2 moduleState;
   public final ActivityBindings scope;
   public View view;

    public ViewHolder2(AppComponent app, AppComponent2 moduleState, ActivityBindings scope) {
      this.app = app;
      this.moduleState = moduleState;
      this.scope = scope;
   }
}
