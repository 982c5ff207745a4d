/*
 * Pushes the current audio route to playback whenever an audio device is added or removed. Each
 * event asks the owner's route resolver for the route and hands it to the modality manager's event
 * sink target.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceChangeCallback extends AudioDeviceCallback {
   final Clock3 owner;

   public AudioDeviceChangeCallback(Clock3 owner) {
      this.owner = owner;
   }

   /**
    * The device arrays are ignored: the route is worked out again from scratch, so adding and
    * removing a device take the same path.
    */
   private final void notifyDevicesChanged() {
      Clock3 owner = this.owner;
      AudioRouteType route = ((AudioRouteResolver) owner.helper).currentRoute();
      ((AudioRouteSink) ((PlaybackModalityManager) owner.modality).eventSink.target).setAudioRoute(route);
   }

   @Override
   public final void onAudioDevicesAdded(AudioDeviceInfo[] infos) {
      this.notifyDevicesChanged();
   }

   @Override
   public final void onAudioDevicesRemoved(AudioDeviceInfo[] infos) {
      this.notifyDevicesChanged();
   }
}
