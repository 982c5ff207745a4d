/*
 * Builds the playlist/delete request, which carries only the playlist ID. validate requires that
 * ID to be non-empty.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;

public final class DeletePlaylistRequest extends InnerTubeRequest {
   public String playlistId;

   public DeletePlaylistRequest(DownloadCoordinator registry, Identity account) {
      super("playlist/delete", registry, account, 1, true, null, null);
   }

   @Override
   public final GeneratedMessageLite.Builder buildRequest() {
      GeneratedMessageLite.Builder builder = PlaylistDeleteMessage.DEFAULT_INSTANCE.newBuilderForType();
      // A null ID fails at the getClass null check with NullPointerException; an empty ID is
      // written as it is.
      String value = this.playlistId;
      BuilderAccess.copyOnWrite(builder);
      PlaylistDeleteMessage instance = (PlaylistDeleteMessage)BuilderAccess.instance(builder);
      value.getClass();
      instance.bitField |= 2;
      instance.playlistId = value;
      return builder;
   }

   @Override
   protected final void validate() {
      Preconditions.checkState(!TextUtils.isEmpty(this.playlistId));
   }
}
