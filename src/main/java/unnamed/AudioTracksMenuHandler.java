/*
 * Shows the audio track picker as a bottom sheet when an audio-tracks-menu endpoint command is
 * prepared, after checking that the message carries that extension.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class AudioTracksMenuHandler extends CommandHandler {
   private final TrackPickerFragment fragment;
   private final Context context;

   public AudioTracksMenuHandler(Context context, TrackPickerFragment trackPickerFragment) {
      this.fragment = trackPickerFragment;
      this.context = context;
   }

   @Override
   public final void prepare(CommandMessage message) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AudioTracksMenuProto.audioTracksMenuEndpoint);
      ExtensionAccess.verifyExtensionContainingType(message, extension);
      Preconditions.checkArgument(ExtensionAccess.hasField(message, extension));
      TrackPickerFragment trackPickerFragment = this.fragment;
      // The context is cast to FragmentActivity, so any other context type throws
      // ClassCastException.
      FragmentActivity hostActivity = (FragmentActivity) this.context;
      // An already added or visible picker is not shown again, so repeated commands don't stack
      // sheets.
      if(trackPickerFragment.isAdded() || trackPickerFragment.isVisible()) return;
      trackPickerFragment.showBottomSheet(hostActivity.getSupportFragmentManager(), "AUDIO_TRACKS_MENU_BOTTOM_SHEET_FRAGMENT");
   }
}
