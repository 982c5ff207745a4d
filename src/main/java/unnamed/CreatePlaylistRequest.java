/*
 * Builds the protobuf body for the playlist/create endpoint from fields the caller sets
 * beforehand. The playlist token is required, and the title is sent only when it is non-empty. The
 * playlist contents come either from added video IDs or from a source playlist ID; buildRequest
 * never sends both, and validate rejects requests that set both. Privacy status defaults to 1 and
 * is written shifted down by one.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.Internal.ProtobufList;

public final class CreatePlaylistRequest extends InnerTubeRequest {
   /**
    * Set to 1 in the constructor. buildRequest writes this value minus one, so 3 becomes 2.
    */
   public int privacyStatus;
   public String title;
   public String description;
   public String sourcePlaylistId;
   private final List videoIds;
   private String playlistToken;

   protected CreatePlaylistRequest(DownloadCoordinator registry, Identity account) {
      super("playlist/create", registry, account, 1, true, null, null);
      this.privacyStatus = 1;
      this.videoIds = new ArrayList();
   }

   public final void setPlaylistToken(String playlistToken) {
      // Stored after normalize. buildRequest needs a non-null token.
      this.playlistToken = normalize(playlistToken);
   }

   @Override
   protected final void validate() {
      // Passes when at most one of the two sources is set, so having neither source is also
      // allowed.
      Preconditions.checkState(this.videoIds.isEmpty() || TextUtils.isEmpty(this.sourcePlaylistId), "CreatePlaylistServiceRequest can only have videoIds or sourcePlaylistId");
   }

   public final void addVideoId(String videoId) {
      this.videoIds.add(videoId);
   }

   @Override
   public final GeneratedMessageLite.Builder buildRequest() {
      // Each write calls copyOnWrite first, so the builder's message is its own before it is
      // mutated, and then sets the field's presence bit.
      GeneratedMessageLite.Builder builder = ContextualEndpoint.DEFAULT_INSTANCE.newBuilderForType();
      String value = this.playlistToken;
      BuilderAccess.copyOnWrite(builder);
      ContextualEndpoint instance = (ContextualEndpoint)BuilderAccess.instance(builder);
      // Null check: a null token fails here with NullPointerException.
      value.getClass();
      instance.b |= 4;
      instance.playlistToken = value;
      if (!TextUtils.isEmpty(this.title)) {
         value = this.title;
         BuilderAccess.copyOnWrite(builder);
         instance = (ContextualEndpoint)BuilderAccess.instance(builder);
         value.getClass();
         instance.b |= 32;
         instance.title = value;
      }

      // If both sources are set, neither branch runs and no playlist contents are sent.
      if (!this.videoIds.isEmpty() && TextUtils.isEmpty(this.sourcePlaylistId)) {
         List ids = this.videoIds;
         BuilderAccess.copyOnWrite(builder);
         instance = (ContextualEndpoint)BuilderAccess.instance(builder);
         ProtobufList currentIds = instance.videoIds;
         // The default list is unmodifiable, so it is copied before the IDs are appended.
         if (!currentIds.isModifiable()) {
            instance.videoIds = MessageAccess.mutableCopy(currentIds);
         }

         MessageAccess.addAll(ids, instance.videoIds);
      } else if (this.videoIds.isEmpty() && !TextUtils.isEmpty(this.sourcePlaylistId)) {
         value = this.sourcePlaylistId;
         BuilderAccess.copyOnWrite(builder);
         instance = (ContextualEndpoint)BuilderAccess.instance(builder);
         value.getClass();
         instance.b |= 8;
         instance.sourcePlaylistId = value;
      }

      int privacyStatus = this.privacyStatus;
      BuilderAccess.copyOnWrite(builder);
      instance = (ContextualEndpoint)BuilderAccess.instance(builder);
      // Stored as a zero-based value; zero is not a valid status.
      int privacyValue = privacyStatus - 1;
      if (privacyStatus == 0) {
         throw null;
      } else {
         instance.privacyStatus = privacyValue;
         instance.b |= 16;
         // Only null skips the description; an empty string is still written with its presence
         // bit.
         if (this.description != null) {
            value = this.description;
            BuilderAccess.copyOnWrite(builder);
            instance = (ContextualEndpoint)BuilderAccess.instance(builder);
            instance.b |= 64;
            instance.description = value;
         }

         return builder;
      }
   }
}
