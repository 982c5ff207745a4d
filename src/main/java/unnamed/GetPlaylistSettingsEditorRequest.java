/*
 * Builds the playlist/get_settings_editor request, which carries only the playlist ID as a present
 * field. validate requires the ID to be non-empty.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;

public final class GetPlaylistSettingsEditorRequest extends InnerTubeRequest {
   public String playlistId;

   public GetPlaylistSettingsEditorRequest(DownloadCoordinator registry, Identity account) {
      super("playlist/get_settings_editor", registry, account, 1, true, null, null);
   }

   @Override
   public final GeneratedMessageLite.Builder buildRequest() {
      GeneratedMessageLite.Builder builder = PlaylistSettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
      String playlistId = this.playlistId;
      BuilderAccess.copyOnWrite(builder);
      PlaylistSettingsMessage instance = (PlaylistSettingsMessage)BuilderAccess.instance(builder);
      // Null check: a null ID throws NullPointerException before anything is written.
      playlistId.getClass();
      instance.bitField |= 2;
      instance.playlistId = playlistId;
      return builder;
   }

   @Override
   protected final void validate() {
      Preconditions.checkState(!TextUtils.isEmpty(this.playlistId));
   }
}
