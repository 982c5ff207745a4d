/*
 * Holds four component references fixed at construction, plus presenter and viewModelFactory slots
 * that stay null until outside code assigns them.
 */
package unnamed;

public final class ComponentHolder2 {
   public final AppComponent app;
   public final AppComponent2 moduleState;
   public final ScopeBindings scope;
   public final ActivityBindings dispatcher;
   public PresenterBase presenter;
   public ViewModelFactoryBase viewModelFactory;

   public ComponentHolder2(AppComponent app, AppComponent2 moduleState, ScopeBindings scope, ActivityBindings dispatcher) {
      this.app = app;
      this.moduleState = moduleState;
      this.scope = scope;
      this.dispatcher = dispatcher;
   }
}
