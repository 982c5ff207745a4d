/*
 * Holds the app component plus four provider slots that stay null until outside code assigns them.
 */
package unnamed;

public final class ProviderHolder2 {
   public final AppComponent app;
   public SideloadedPlaylistHelper bindingProvider;
   public ContextProvider2 contextProvider;
   public DataProvider2 dataProvider;
   public PagerProvider2 pagerProvider;

   public ProviderHolder2(AppComponent app) {
      this.app = app;
   }
}
