/*
 * Builds the playlist/get_generated_thumbnails request, and validate requires a non-empty playlist
 * ID. Each optional field (size, ID lists, continuation) is written with its presence bit only
 * when set. List fields are appended to the message's lists, which are copied first when
 * unmodifiable.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class GetGeneratedThumbnailsRequest extends InnerTubeRequest {
   public String continuationToken;
   /**
    * Public list whose contents are appended to the message's integer thumbnail ID list.
    */
   public final List thumbnailIds;
   public String playlistId;
   /**
    * Width and height are boxed, so null means the field is not sent; a set value is unboxed into
    * the message.
    */
   public Integer width;
   public Integer height;
   private final List videoIds;

   public GetGeneratedThumbnailsRequest(DownloadCoordinator registry, Identity account) {
      super("playlist/get_generated_thumbnails", registry, account, 1, true, null, null);
      this.videoIds = new ArrayList();
      this.thumbnailIds = new ArrayList();
   }

   @Override
   protected final void validate() {
      Preconditions.checkState(!TextUtils.isEmpty(this.playlistId), "GetGeneratedThumbnailsRequest requires a playlist ID.");
   }

   @Override
   public final GeneratedMessageLite.Builder buildRequest() {
      GeneratedMessageLite.Builder builder = ContextualRequest.DEFAULT_INSTANCE.newBuilderForType();
      // Checks only for null, so an empty ID is still written; validate is what rejects an empty
      // ID.
      if (this.playlistId != null) {
         BuilderAccess.copyOnWrite(builder);
         ContextualRequest instance = (ContextualRequest)BuilderAccess.instance(builder);
         instance.b |= 2;
         instance.playlistId = this.playlistId;
      }

      if (this.width != null) {
         int widthInt = this.width;
         BuilderAccess.copyOnWrite(builder);
         ContextualRequest instance = (ContextualRequest)BuilderAccess.instance(builder);
         instance.b |= 8;
         instance.width = widthInt;
      }

      if (!this.videoIds.isEmpty()) {
         List videoIds = this.videoIds;
         BuilderAccess.copyOnWrite(builder);
         ContextualRequest instance = (ContextualRequest)BuilderAccess.instance(builder);
         ProtobufList ids = instance.videoIds;
         if (!ids.isModifiable()) {
            instance.videoIds = MessageAccess.mutableCopy(ids);
         }

         MessageAccess.addAll(videoIds, instance.videoIds);
      }

      if (!this.thumbnailIds.isEmpty()) {
         List thumbnailIds = this.thumbnailIds;
         BuilderAccess.copyOnWrite(builder);
         ContextualRequest instance = (ContextualRequest)BuilderAccess.instance(builder);
         // Thumbnail IDs go into a primitive int list, which is copied first when it is the
         // unmodifiable default.
         Internal.IntList ids = instance.thumbnailIds;
         if (!ids.isModifiable()) {
            instance.thumbnailIds = MessageAccess.mutableCopy(ids);
         }

         MessageAccess.addAll(thumbnailIds, instance.thumbnailIds);
      }

      // Fields are written in a fixed order, but each has its own presence bit, so the order does
      // not change the resulting message.
      if (this.continuationToken != null) {
         BuilderAccess.copyOnWrite(builder);
         ContextualRequest instance = (ContextualRequest)BuilderAccess.instance(builder);
         instance.b |= 16;
         instance.continuation = continuationToken;
      }

      if (this.height != null) {
         int heightInt = this.height;
         BuilderAccess.copyOnWrite(builder);
         ContextualRequest instance = (ContextualRequest)BuilderAccess.instance(builder);
         instance.b |= 32;
         instance.height = heightInt;
      }

      return builder;
   }
}
