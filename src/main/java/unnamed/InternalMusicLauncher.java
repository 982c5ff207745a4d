/*
 * Starts a fixed activity by explicit class name on devices and surfaces that DeviceChecks
 * accepts, and does nothing on the rest. ProtoParsers.put stores the command in a Bundle under
 * "command_bundle_key", and that Bundle rides as the intent extra "intent_extra_command_bundle".
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
  * Launches the internal music UI for the given command.
  */
public final class InternalMusicLauncher extends CommandHandler3 {

  private final Activity activity;

  public InternalMusicLauncher(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void prepare(CommandProto command) {
    if (DeviceChecks.isUnsupportedDevice(activity) || DeviceChecks.isUnsupportedSurface(activity)) {
      return;
    }
    Activity arg0 = activity;
    Intent launchIntent = new Intent();
    String other = "com.google.android.apps.youtube.music.activities.InternalMusicActivity";
    // setClassName returns the same Intent, so the extra added to intent is also on launchIntent.
    Intent intent = launchIntent.setClassName(arg0, other);
    Bundle commandBundle = new Bundle();
    ProtoParsers.put(commandBundle, "command_bundle_key", command);
    intent.putExtra("intent_extra_command_bundle", commandBundle);
    Activity arg1 = activity;
    RunnableWrapper.startActivity(arg1, launchIntent);
  }
}
