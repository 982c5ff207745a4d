package unnamed;

public final class LifecycleHolder implements BackgroundExecutor {
   private final LifecycleRegistry registry;

   public LifecycleHolder() {
      this.registry = new LifecycleRegistry(this);
      // Moves straight to RESUMED, and nothing here changes it later.
      this.registry.setCurrentState(LifecycleState.RESUMED);
   }

   @Override
   public LifecycleOwner getLifecycle() {
      return this.registry;
   }
}
