/*
 * Provider whose product depends on caseIndex. With 0 it builds a WebLoginHelper from
 * ScopedProvider.wrap handles for the app's primary and secondary providers. Any other index
 * returns a new Environment2 bound to this provider. Every get() call constructs a new object.
 */
package unnamed;
import dagger.Lazy;

public final class ViewModelProvider2 implements DependencyProvider {
   public final AppComponent app;
   private final int caseIndex;

    public ViewModelProvider2(AppComponent app, int caseIndex) {
      this.app = app;
      this.caseIndex = caseIndex;
   }

    @Override
    public final Object get() {
      AppComponent app = this.app;
      Object result;
      switch(this.caseIndex) {
      case 0:
         Lazy primary = ScopedProvider.wrap(app.primaryProvider);
         Lazy secondary = ScopedProvider.wrap(app.secondaryProvider);
         result = new WebLoginHelper((Object)primary, (Object)secondary, (short[])null);
         break;
      default:
         result = new Environment2(this);
      }

      return result;
   }
}
