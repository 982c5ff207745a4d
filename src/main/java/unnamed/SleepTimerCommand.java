/*
 * Opens the sleep timer UI when prepared with a command carrying the EmptyExtensionMessage2
 * extension. It shows the menu fragment when the timer state is INACTIVE and the status fragment
 * for any other state. A null command throws NullPointerException, and a missing extension throws
 * IllegalArgumentException.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SleepTimerCommand extends CommandHandler3 {
   private final FragmentActivity activity;
   private final SleepTimer sleepTimer;

   public SleepTimerCommand(FragmentActivity activity, SleepTimer sleepTimer) {
      activity.getClass();
      sleepTimer.getClass();
      this.activity = activity;
      this.sleepTimer = sleepTimer;
   }

   @Override
   public final void prepare(CommandProto command) {
      command.getClass();
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(EmptyExtensionMessage2.messageExtension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // Unlike the checkState calls in the other handlers, a missing extension is reported here as
      // IllegalArgumentException with an explicit message.
      if(!ExtensionAccess.hasField(command, extension)) {
         throw new IllegalArgumentException("Command does not have sleepTimerEndpoint extension");
      } else {
         SleepTimerState state = this.sleepTimer.getState();
         SleepTimerState inactive = SleepTimerState.INACTIVE;
         FragmentActivity activity = this.activity;
         // States are compared by reference against the INACTIVE constant.
         if(state == inactive) {
            SleepTimerMenuFragment.create(activity).show(activity);
         } else {
            SleepTimerStatusFragment.create(activity).show(activity);
         }

      }
   }
}
