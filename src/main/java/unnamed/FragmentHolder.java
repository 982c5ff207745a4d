/*
 * Holds the app component and module holder given at construction, plus two provider slots that
 * stay null until outside code assigns them.
 */
package unnamed;

public final class FragmentHolder {
   public final AppComponent app;
   public final ModuleHolder moduleState;
   public PickerProvider2 pickerProvider;
   public PagerProvider2 pagerProvider;

   public FragmentHolder(AppComponent app, ModuleHolder moduleState) {
      this.app = app;
      this.moduleState = moduleState;
   }
}
