/*
 * Builds the playlist/get_add_to_playlist request from either a list of video IDs or a single
 * playlist ID, plus an optional endpoint context and an include-all flag. validate requires
 * exactly one of the two sources, and buildRequest sends whichever one is present.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class GetAddToPlaylistRequest extends InnerTubeRequest {
   public String playlistId;
   public EndpointContext endpointContext;
   /**
    * Public and mutable, so callers add IDs to it directly.
    */
   public final List videoIds;
   /**
    * Starts false and can only be switched on, through enableIncludeAll.
    */
   private boolean includeAll;

   protected GetAddToPlaylistRequest(DownloadCoordinator registry, Identity account) {
      super("playlist/get_add_to_playlist", registry, account, 1, true, null, null);
      this.videoIds = new ArrayList();
      this.includeAll = false;
   }

   @Override
   public final GeneratedMessageLite.Builder buildRequest() {
      GeneratedMessageLite.Builder builder = AddToPlaylistMessage.DEFAULT_INSTANCE.newBuilderForType();
      // Video IDs are sent only when the playlist ID is empty, and the else branch needs the
      // reverse. With both or neither set, nothing is sent for either.
      if (!this.videoIds.isEmpty() && TextUtils.isEmpty(this.playlistId)) {
         List videoIds = this.videoIds;
         BuilderAccess.copyOnWrite(builder);
         AddToPlaylistMessage instance = (AddToPlaylistMessage)BuilderAccess.instance(builder);
         ProtobufList currentIds = instance.videoIds;
         if (!currentIds.isModifiable()) {
            instance.videoIds = MessageAccess.mutableCopy(currentIds);
         }

         MessageAccess.addAll(videoIds, instance.videoIds);
      } else if (!TextUtils.isEmpty(this.playlistId) && this.videoIds.isEmpty()) {
         String playlistId = this.playlistId;
         BuilderAccess.copyOnWrite(builder);
         AddToPlaylistMessage instance = (AddToPlaylistMessage)BuilderAccess.instance(builder);
         playlistId.getClass();
         instance.bitField |= 2;
         instance.playlistId = playlistId;
      }

      if (this.endpointContext != null) {
         EndpointContext endpointContext = this.endpointContext;
         BuilderAccess.copyOnWrite(builder);
         AddToPlaylistMessage instance = (AddToPlaylistMessage)BuilderAccess.instance(builder);
         instance.bitField |= 8;
         instance.endpointContext = endpointContext;
      }

      // Always written with its presence bit, even when false.
      boolean includeAll = this.includeAll;
      BuilderAccess.copyOnWrite(builder);
      AddToPlaylistMessage instance = (AddToPlaylistMessage)BuilderAccess.instance(builder);
      instance.bitField |= 4;
      instance.includeAll = includeAll;
      return builder;
   }

   @Override
   protected final void validate() {
      // XOR: video IDs with no playlist ID, or a playlist ID with no video IDs, passes. Both set
      // or neither set throws IllegalStateException.
      Preconditions.checkState(this.videoIds.isEmpty() ^ TextUtils.isEmpty(this.playlistId), "GetAddToPlaylistServiceRequest must have videoIds XOR playlistId");
   }

   public final void enableIncludeAll() {
      this.includeAll = true;
   }
}
