/*
 * Turns rows of an offline video cursor into RequestAnimator objects. readVideos walks the cursor
 * to its end, calling readVideoInPlace for each row with column indexes supplied by the caller.
 * Each row's proto blob is parsed into OfflineVideoData. When parsing fails, the reader falls back
 * to a minimal message holding only the id. Filtered thumbnails and an AdSlotCoordinator are then
 * attached.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.database.Cursor;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class VideoCursorReader {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/database/OfflineVideoCursorReader");

  static final RequestAnimator readVideoInPlace(Cursor cursor, ThumbnailResolver ytClient, AdSlotCoordinatorRegistry channelClient, int idIdx, int protoIdx, int deletedIdx, int channelIdx, int altIdx) {
    boolean isNull = cursor.isNull(idIdx);
    AdSlotCoordinator channels = null;
    // A null id column with altIdx ≥ 0 yields a minimal message: flag bit 1 is set and accountId
    // comes from the alternate column. It is returned as deleted, with no thumbnails or
    // coordinator. A negative altIdx falls through to the normal path.
    if (isNull && altIdx >= 0) {
      String videoId = cursor.getString(altIdx);
      GeneratedMessageLite.Builder builder = OfflineVideoData.defaultInstance.newBuilderForType();
      BuilderAccess.copyOnWrite(builder);
      OfflineVideoData instance = (OfflineVideoData) BuilderAccess.instance(builder);
      // Throws NullPointerException when the alternate column is null as well.
      videoId.getClass();
      instance.flags |= 1;
      instance.accountId = videoId;
      OfflineVideoData built = (OfflineVideoData) builder.build();
      return new RequestAnimator(built, true, null, null);
    }
    String videoId = cursor.getString(idIdx);
    GeneratedMessageLite.Builder builder = OfflineVideoData.defaultInstance.newBuilderForType();
    try {
            byte[] blob = cursor.getBlob(protoIdx);
            // A parse error is logged with the id, and the row is rebuilt from a fresh builder
            // holding only the id, so one bad blob does not stop readVideos.
            builder.mergeFrom(blob, ExtensionAccess.generatedRegistry());
    } catch (InvalidProtocolBufferException exc) {
            SharedHelpers.logErrorWithCause(logger.atSevere(), "Error loading proto for videoId=[%s]", videoId,
                    "com/google/android/libraries/youtube/offline/database/OfflineVideoCursorReader",
                    "readVideoInPlace", 'R', "OfflineVideoCursorReader.java", exc);
            builder = OfflineVideoData.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            OfflineVideoData instance = (OfflineVideoData) BuilderAccess.instance(builder);
            videoId.getClass();
            instance.flags |= 1;
            instance.accountId = videoId;
    }
    boolean deleted = CursorUtil.getBoolean(cursor, deletedIdx, false);
    OfflineVideoData instance = (OfflineVideoData) BuilderAccess.instance(builder);
    ThumbnailDetails thumbs;
    // When flag bit 2 is set, the request (or its default instance if null) keeps only the 240 and
    // 480 entries before thumbnails are resolved for the video. Otherwise the thumbnails are
    // empty.
    if ((instance.flags & 2) != 0) {
            ArtworkThumbnail req = instance.request;
            if (req == null) req = ArtworkThumbnail.DEFAULT_INSTANCE;
            ImmutableList keep = ImmutableList.of(Integer.valueOf(240), Integer.valueOf(480));
            ArtworkThumbnail filtered = OfflineTransferUtils.filterSegmentsToKeep(req, keep);
            thumbs = ytClient.resolveThumbnails(videoId, new ThumbnailDetails(filtered));
    } else {
            thumbs = new ThumbnailDetails();
    }
    String channelId = cursor.getString(channelIdx);
    // The coordinator comes from the registry only when both a channel id and a registry exist. If
    // that yields null, it is built from the proto's response or its default instance.
    if (channelId != null) {
        if (channelClient != null) {
            channels = channelClient.lookup(channelId);
        }
    }
    if (channels == null) {
      AdSlotProto response = ((OfflineVideoData) BuilderAccess.instance(builder)).response;
      if (response == null) response = AdSlotProto.DEFAULT_INSTANCE;
      channels = AdSlotCoordinator.fromAdSlotProto(response);
    }
    return new RequestAnimator((OfflineVideoData) builder.build(), deleted, thumbs, channels);
  }

  public static final List readVideos(Cursor c, ThumbnailResolver ytClient, AdSlotCoordinatorRegistry channelClient, int idIdx, int protoIdx, int deletedIdx, int channelIdx, int altIdx) {
    List res = new ArrayList(c.getCount());
    // Starts from the cursor's current position and leaves it past the last row; getCount only
    // sizes the list.
    while (c.moveToNext()) {
      res.add(readVideoInPlace(c, ytClient, channelClient, idIdx, protoIdx, deletedIdx, channelIdx, altIdx));
    }
    return res;
  }
}
