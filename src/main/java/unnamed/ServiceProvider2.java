/*
 * Provider that builds one of several app-level objects chosen by caseIndex. Cases 0 and 1 both
 * return a new CloseConfirmationHost bound to this provider. Case 2 assembles an AdSlotCoordinator
 * from the module task controller, feature flags, task scheduler and a newly created offline
 * notifier. Any other index returns the app's Transfer wrapped by TransferUtils.wrapTransfer.
 */
package unnamed;

public final class ServiceProvider2 implements DependencyProvider {
   public final AppComponent app;
   /**
    * Fixed at construction; every value other than 0, 1 and 2 reaches the Transfer branch.
    */
   private final int caseIndex;

   public ServiceProvider2(AppComponent app, int caseIndex) {
      this.app = app;
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object get() {
      AppComponent app = this.app;
      Object result;
      switch(this.caseIndex) {
      case 0:
         result = new CloseConfirmationHost(this);
         break;
      case 1:
         result = new CloseConfirmationHost(this);
         break;
      case 2:
         ModuleBindings moduleBindings = app.moduleBindings;
         BackgroundTaskController taskController = (BackgroundTaskController)moduleBindings.taskController.get();
         ExperimentFlags featureFlags = (ExperimentFlags)app.featureFlags.get();
         BackgroundTaskScheduler taskScheduler = (BackgroundTaskScheduler)app.taskScheduler.get();
         Object offlineNotifier = moduleBindings.createOfflineNotifier();
         result = new AdSlotCoordinator(taskController, featureFlags, taskScheduler, (OfflineNotifier)offlineNotifier);
         break;
      default:
         result = TransferUtils.wrapTransfer((Transfer)app.transfer.get());
      }

      return result;
   }
}
