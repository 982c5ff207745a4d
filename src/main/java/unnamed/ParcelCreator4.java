/*
 * Rebuilds Android Parcel contents into one of twenty-one kinds of object, chosen by the creatorId
 * fixed at construction: ids 0 through 19 each have their own case, and any other id falls to a
 * default that parses an AdRenderer proto. createFromParcel reads values in one fixed order per
 * case, so that sequence of reads is the record's layout and can't be reordered without breaking
 * data written in the old order. newArray switches on the same id to return an array of the
 * matching type, so one instance answers both Parcelable.Creator calls for one class. Several
 * cases catch IllegalArgumentException from a proto read and return null instead of an object.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ParcelCreator4 implements Parcelable.Creator {
   /**
    * Selects both the parcel layout read in createFromParcel and the array type in newArray, so a
    * given id must mean the same class in both switches.
    */
   private final int creatorId;

   public ParcelCreator4(int creatorId) {
      this.creatorId = creatorId;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.creatorId) {
         // Ids 0, 1, 18 and 19 hand the parcel to that class's own constructor, which then owns
         // the layout and read order.
         case 0:
            return new MediaSource2(parcel);
         case 1:
            return new MediaTrack2(parcel);
         // Ids 2, 3, 4, 7, 8, 9, 10 and 12 all begin with the same header: id, payload bytes,
         // tracking params, renderer, a primary byte, a MediaRequest, impression cpn and a long.
         // Every header value must be read even when it is dropped, or each later read would start
         // at the wrong position.
         case 2: {
            String id = parcel.readString();
            byte[] payload = parcel.createByteArray();
            String trackingParams = parcel.readString();
            String renderer = parcel.readString();
            // Any non-zero byte reads as true, so 1 and 255 both give primary.
            boolean primary = parcel.readByte() != 0;
            // Read only to move past it; VideoAd is built without a MediaRequest.
            parcel.readParcelable(MediaRequest.class.getClassLoader());
            String impressionCpn = parcel.readString();
            long durationMs = parcel.readLong();
            PlayerResponse ad = parcel.readParcelable(PlayerResponse.class.getClassLoader());
            return new VideoAd(id, payload, trackingParams, renderer, primary, impressionCpn, durationMs, ad);
         }
         case 3: {
            String id = parcel.readString();
            byte[] payload = parcel.createByteArray();
            String trackingParams = parcel.readString();
            String renderer = parcel.readString();
            boolean primary = parcel.readByte() != 0;
            MediaRequest mediaRequest = parcel.readParcelable(MediaRequest.class.getClassLoader());
            String impressionCpn = parcel.readString();
            // The header long is read and dropped, since AdVideoEnd takes no duration.
            parcel.readLong();
            AdVideoEndRenderer adVideoEndRenderer;
            try {
               // If the renderer proto can't be read, the case logs a warning and returns null
               // instead of an AdVideoEnd, and the parent model and VAST version after it are
               // never read.
               adVideoEndRenderer = CommonUtils3.readProtoFromParcel(parcel, AdVideoEndRenderer.DEFAULT_INSTANCE);
            } catch (IllegalArgumentException e) {
               ((GoogleLogger.Api)((GoogleLogger.Api)AdVideoEnd.TYPE_LOG_TAG.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/ads/model/AdVideoEnd$1", "createFromParcel", 261, "AdVideoEnd.java"))
                  .log("Failed to read adVideoEndRenderer proto from parcel.");
               return null;
            }

            // These two values come after the proto, so they can only be read once the proto read
            // has succeeded.
            AbstractPlaybackModel parentPlaybackModel = parcel.readParcelable(AbstractPlaybackModel.class.getClassLoader());
            int requestedVastVersion = parcel.readInt();
            return new AdVideoEnd(
               id, payload, trackingParams, renderer, primary, mediaRequest, impressionCpn, adVideoEndRenderer, parentPlaybackModel, requestedVastVersion
            );
         }
         case 4: {
            String id = parcel.readString();
            byte[] payload = parcel.createByteArray();
            String trackingParams = parcel.readString();
            String renderer = parcel.readString();
            boolean primary = parcel.readByte() != 0;
            MediaRequest mediaRequest = parcel.readParcelable(MediaRequest.class.getClassLoader());
            String impressionCpn = parcel.readString();
            long durationMs = parcel.readLong();
            ForecastingAdRenderer forecastingRenderer;
            try {
               // As in case 3, a failed renderer read makes the whole ForecastingAd null rather
               // than a partial object.
               forecastingRenderer = CommonUtils3.readProtoFromParcel(parcel, ForecastingAdRenderer.DEFAULT_INSTANCE);
            } catch (IllegalArgumentException e) {
               ((GoogleLogger.Api)((GoogleLogger.Api)ForecastingAd.LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/ads/model/ForecastingAd$1", "createFromParcel", 133, "ForecastingAd.java"))
                  .log("Failed to read forecastingAdRenderer proto from parcel.");
               return null;
            }

            return new ForecastingAd(id, payload, trackingParams, renderer, primary, mediaRequest, impressionCpn, durationMs, forecastingRenderer);
         }
         case 5: {
            // AdBreak has its own layout with no shared header; the live flag is an int that
            // counts as true only when it equals 1.
            StreamFormat streamFormat = parcel.readParcelable(StreamFormat.class.getClassLoader());
            int liveStartMs = parcel.readInt();
            int isLive = parcel.readInt();
            String clickUrl = parcel.readString();
            String mediaUrl = parcel.readString();
            String vastXml = parcel.readString();
            // The byte array is prefixed by an int length, read first to size the buffer that
            // readByteArray then fills; for example, a length of 4 reads exactly four bytes. A
            // negative length makes the allocation throw NegativeArraySizeException.
            byte[] fetchedVastRequest = new byte[parcel.readInt()];
            parcel.readByteArray(fetchedVastRequest);
            return new AdBreak(streamFormat, liveStartMs, isLive == 1, clickUrl, mediaUrl, vastXml, fetchedVastRequest);
         }
         case 6: {
            AbstractPlaybackModel instreamModel = parcel.readParcelable(AbstractPlaybackModel.class.getClassLoader());
            return new AdSlotHolder(instreamModel);
         }
         case 7: {
            String id = parcel.readString();
            byte[] payload = parcel.createByteArray();
            String trackingParams = parcel.readString();
            String renderer = parcel.readString();
            boolean primary = parcel.readByte() != 0;
            // As in case 2, the MediaRequest is skipped; the last constructor argument is the
            // constant 0, not a value from the parcel.
            parcel.readParcelable(MediaRequest.class.getClassLoader());
            String impressionCpn = parcel.readString();
            long durationMs = parcel.readLong();
            VideoAdRenderer videoRenderer;
            try {
               videoRenderer = CommonUtils3.readProtoFromParcel(parcel, VideoAdRenderer.DEFAULT_INSTANCE);
            } catch (IllegalArgumentException e) {
               ((GoogleLogger.Api)((GoogleLogger.Api)LocalVideoAd.LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/ads/model/LocalVideoAd$1", "createFromParcel", 618, "LocalVideoAd.java"))
                  .log("Failed to read videoAdRenderer proto from parcel.");
               return null;
            }

            PlayerResponse ad = parcel.readParcelable(PlayerResponse.class.getClassLoader());
            int videoWidth = parcel.readInt();
            // Only an int of exactly 1 gives true; 0, 2 and -1 all give false.
            boolean isLive = parcel.readInt() == 1;
            return new LocalVideoAd(id, payload, trackingParams, renderer, primary, impressionCpn, durationMs, videoRenderer, ad, videoWidth, isLive, 0);
         }
         case 8: {
            String id = parcel.readString();
            byte[] payload = parcel.createByteArray();
            // Tracking params, renderer, the primary byte and the MediaRequest are read only to
            // move past them, since RemoteVideoAd takes none of them.
            parcel.readString();
            parcel.readString();
            parcel.readByte();
            parcel.readParcelable(MediaRequest.class.getClassLoader());
            String impressionCpn = parcel.readString();
            long durationMs = parcel.readLong();
            // Any non-zero value enables the ad; see the first constructor argument below.
            int enabledFlag = parcel.readInt();
            int slotIndex = parcel.readInt();
            String mediaUrl = parcel.readString();
            String videoId = parcel.readString();
            String cpn = parcel.readString();
            AdSource defaultSource = AdSource.ADSENSE;
            // The string read into cpn is used as an AdSource constant name. Enum.valueOf throws
            // IllegalArgumentException for an unknown name and NullPointerException for null, and
            // neither is caught here, so a bad name fails the whole read.
            AdSource adSource = AdSource.valueOf(cpn);
            Uri logDataUrl = parcel.readParcelable(Uri.class.getClassLoader());
            PlayerResponse ad = parcel.readParcelable(PlayerResponse.class.getClassLoader());
            CommandProto closeCommand;
            try {
               // Unlike the other ad cases, a failure on any of these three protos only logs and
               // leaves that field null, so the RemoteVideoAd is still built with whatever could
               // be read.
               closeCommand = CommonUtils3.readProtoFromParcel(parcel, CommandProto.DEFAULT_INSTANCE);
            } catch (IllegalArgumentException e) {
               ((GoogleLogger.Api)((GoogleLogger.Api)RemoteVideoAd.LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/ads/model/RemoteVideoAd$1", "createFromParcel", 218, "RemoteVideoAd.java"))
                  .log("Failed to read closeCommand from parcel.");
               closeCommand = null;
            }

            InstreamAdPlayerOverlayRenderer instreamPlayerOverlayRenderer;
            try {
               instreamPlayerOverlayRenderer = CommonUtils3.readProtoFromParcel(parcel, InstreamAdPlayerOverlayRenderer.DEFAULT_INSTANCE);
            } catch (IllegalArgumentException e) {
               ((GoogleLogger.Api)((GoogleLogger.Api)RemoteVideoAd.LOGGER.atWarning())
                     .withInjectedLogSite("com/google/android/libraries/youtube/ads/model/RemoteVideoAd$1", "createFromParcel", 226, "RemoteVideoAd.java"))
                  .log("Failed to read instreamAdPlayerOverlayRenderer from parcel.");
               instreamPlayerOverlayRenderer = null;
            }

            LoggingDirectives loggingDirectives;
            try {
               loggingDirectives = CommonUtils3.readProtoFromParcel(parcel, LoggingDirectives.DEFAULT_INSTANCE);
            } catch (IllegalArgumentException e) {
               ((GoogleLogger.Api)((GoogleLogger.Api)RemoteVideoAd.LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/ads/model/RemoteVideoAd$1", "createFromParcel", 233, "RemoteVideoAd.java"))
                  .log("Failed to read loggingDirectives from parcel.");
               loggingDirectives = null;
            }

            return new RemoteVideoAd(
               enabledFlag != 0,
               slotIndex,
               durationMs,
               impressionCpn,
               mediaUrl,
               id,
               videoId,
               payload,
               adSource,
               logDataUrl,
               ad,
               closeCommand,
               instreamPlayerOverlayRenderer,
               loggingDirectives
            );
         }
         case 9: {
            String id = parcel.readString();
            byte[] payload = parcel.createByteArray();
            String trackingParams = parcel.readString();
            String renderer = parcel.readString();
            boolean primary = parcel.readByte() != 0;
            MediaRequest mediaRequest = parcel.readParcelable(MediaRequest.class.getClassLoader());
            String impressionCpn = parcel.readString();
            // The header long is dropped; SurveyAd gets its video width from the int read after
            // the proto.
            parcel.readLong();
            SurveyAdRenderer surveyRenderer;
            try {
               surveyRenderer = CommonUtils3.readProtoFromParcel(parcel, SurveyAdRenderer.DEFAULT_INSTANCE);
            } catch (IllegalArgumentException e) {
               ((GoogleLogger.Api)((GoogleLogger.Api)SurveyAd.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/ads/model/SurveyAd$1", "createFromParcel", 313, "SurveyAd.java"))
                  .log("Failed to read surveyAdRenderer proto from parcel.");
               return null;
            }

            int videoWidth = parcel.readInt();
            return new SurveyAd(id, payload, trackingParams, renderer, primary, mediaRequest, impressionCpn, surveyRenderer, videoWidth);
         }
         case 10: {
            String id = parcel.readString();
            byte[] payload = parcel.createByteArray();
            String trackingParams = parcel.readString();
            String renderer = parcel.readString();
            boolean primary = parcel.readByte() != 0;
            MediaRequest mediaRequest = parcel.readParcelable(MediaRequest.class.getClassLoader());
            String impressionCpn = parcel.readString();
            parcel.readLong();
            SurveyTextInterstitialRenderer interstitialRenderer;
            try {
               // A failed read returns null, just as in cases 3, 4, 7 and 9.
               interstitialRenderer = CommonUtils3.readProtoFromParcel(parcel, SurveyTextInterstitialRenderer.DEFAULT_INSTANCE);
            } catch (IllegalArgumentException e) {
               ((GoogleLogger.Api)((GoogleLogger.Api)SurveyInterstitialAd.LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/ads/model/SurveyInterstitialAd$1", "createFromParcel", 141, "SurveyInterstitialAd.java"))
                  .log("Failed to read surveyTextInterstitialRenderer proto from parcel.");
               return null;
            }

            return new SurveyInterstitialAd(id, payload, trackingParams, renderer, primary, mediaRequest, impressionCpn, interstitialRenderer);
         }
         case 11: {
            // There is no header here. This proto read is not wrapped in a try, so an
            // IllegalArgumentException from it reaches the caller instead of becoming null.
            SurveyRendererWrapper wrapper = CommonUtils3.readProtoFromParcel(parcel, SurveyRendererWrapper.DEFAULT_INSTANCE);
            int videoWidth = parcel.readInt();
            return new SurveyAdWrapper(wrapper, videoWidth);
         }
         case 12: {
            String id = parcel.readString();
            byte[] payload = parcel.createByteArray();
            String trackingParams = parcel.readString();
            String renderer = parcel.readString();
            boolean primary = parcel.readByte() != 0;
            MediaRequest mediaRequest = parcel.readParcelable(MediaRequest.class.getClassLoader());
            String impressionCpn = parcel.readString();
            long durationMs = parcel.readLong();
            return new ThrottledAd(id, payload, trackingParams, renderer, primary, mediaRequest, impressionCpn, durationMs);
         }
         // A failed read returns null and, unlike the other null-returning cases, logs nothing.
         case 13:
            try {
               CloseCommandRenderer closeCommandRenderer = CommonUtils3.readProtoFromParcel(parcel, CloseCommandRenderer.DEFAULT_INSTANCE);
               return new VideoAdTrackingModel(closeCommandRenderer);
            } catch (IllegalArgumentException e) {
               return null;
            }
         case 14: {
            // Six values in fixed order: a Uri, two ints, a long, a float and an int.
            Uri uri = parcel.readParcelable(ShortsVideoMetadata.class.getClassLoader());
            int sizeFlag = parcel.readInt();
            int liveStartMs = parcel.readInt();
            long timestamp = parcel.readLong();
            float scale = parcel.readFloat();
            int videoWidth = parcel.readInt();
            return new ParcelableImageRequest(uri, sizeFlag, liveStartMs, timestamp, scale, videoWidth);
         }
         case 15: {
            // Values go straight into a builder in parcel order, and build() produces the result.
            VideoSourceBuilder builder = DeviceLocalFile.createDefault();
            builder.setId(parcel.readLong());
            Uri uri = parcel.readParcelable(Uri.class.getClassLoader());
            // getClass() throws NullPointerException if the parcel held a null, so a missing Uri
            // or title fails the whole read instead of reaching the builder.
            uri.getClass();
            builder.setUri(uri);
            String title = parcel.readString();
            title.getClass();
            builder.title = title;
            builder.mimeType = parcel.readString();
            builder.setSize(parcel.readLong());
            builder.setDateModified(parcel.readLong());
            builder.setDuration(parcel.readLong());
            builder.setWidth(parcel.readInt());
            builder.setHeight(parcel.readInt());
            builder.setOrientation(parcel.readInt());
            builder.setMediaType(parcel.readInt());
            // A marker byte of exactly 1 means an ExtendedRenderer proto follows; any other value
            // skips the read and leaves the renderer unset.
            if (parcel.readByte() == 1) {
               try {
                  // This is the last value read in the case, so a half-read proto can't shift any
                  // later field.
                  builder.extendedRenderer = (ExtendedRenderer)ProtoParcelUtils.parseMessage(parcel, ExtendedRenderer.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry());
               } catch (NullPointerException | InvalidProtocolBufferException e) {
                  // The renderer is optional; leave it unset when it can't be read.
               }
            }

            return builder.build();
         }
         case 16: {
            // Each int flag below counts as true only when it equals 1. Assignment goes by read
            // order: the first int becomes isProductAvailable, the float is passed as the second
            // argument, and the seventh int becomes aiEditingEnabled.
            int aiEditing = parcel.readInt();
            float productAvailable = parcel.readFloat();
            int cropableFlag = parcel.readInt();
            int imageVideoEditingFlag = parcel.readInt();
            int thumbnailListFlag = parcel.readInt();
            int doneIconFlag = parcel.readInt();
            int aiBackground = parcel.readInt();
            // valueOf throws on an unknown or null name, and nothing here catches it.
            CreationFlow creationFlow = CreationFlow.valueOf(parcel.readString());
            PlayerState returnState = null;
            // Here a 0 marker means the value is present, the reverse of the 1 byte used in case
            // 15; any non-zero marker leaves returnState null and reads no string.
            if (parcel.readInt() == 0) {
               returnState = PlayerState.valueOf(parcel.readString());
            }

            boolean isFullscreen = parcel.readInt() == 1;
            NormalizedPoint point = null;
            // Same 0-means-present rule as returnState; otherwise point stays null.
            if (parcel.readInt() == 0) {
               point = ProtoParcelUtils.readMessage(parcel, NormalizedPoint.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry());
            }

            boolean aiEditingEnabled = aiBackground == 1;
            boolean useDoneIconForExit = doneIconFlag == 1;
            boolean showThumbnailListOnEntry = thumbnailListFlag == 1;
            boolean enableImageVideoEditing = imageVideoEditingFlag == 1;
            boolean isCropable = cropableFlag == 1;
            boolean isProductAvailable = aiEditing == 1;
            // This flag is the final int and comes after the optional point, so it can only be
            // read once both optional blocks are done.
            boolean enableProductShare = parcel.readInt() == 1;
            return new EditorStateParcelable(
               isProductAvailable,
               productAvailable,
               isCropable,
               enableImageVideoEditing,
               showThumbnailListOnEntry,
               useDoneIconForExit,
               aiEditingEnabled,
               creationFlow,
               returnState,
               isFullscreen,
               point,
               enableProductShare
            );
         }
         case 17: {
            TimeRangeList list = new TimeRangeList();
            // Entries are a type index followed by a value, ended by -1.
            for (int timeTypeInt = parcel.readInt(); timeTypeInt != -1; timeTypeInt = parcel.readInt()) {
               // Each index picks RangeType.values()[index], so an index outside the enum throws
               // ArrayIndexOutOfBoundsException. For example, ints and floats 0, 1.5, 2, 3.0, -1
               // add (1.5, values()[0]) and then (3.0, values()[2]), and the loop ends at -1.
               list.add(parcel.readFloat(), RangeType.values()[timeTypeInt]);
            }
            return list;
         }
         case 18:
            return new ParcelableStateHolder(parcel);
         case 19:
            return new ParcelableQueue(parcel);
         default:
            try {
               // Any id not listed above comes here; the parcel is parsed as an AdRenderer, and a
               // parse failure gives null.
               AdRenderer adRenderer = EventLogger4.parseFromParcel(parcel, AdRenderer.DEFAULT_INSTANCE);
               return new AdRendererWrapper(adRenderer);
            } catch (IllegalArgumentException e) {
               return null;
            }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Mirrors createFromParcel id by id, with the default giving AdRendererWrapper arrays to
      // match the fallback case.
      switch (this.creatorId) {
         case 0:
            return new MediaSource2[size];
         case 1:
            return new MediaTrack2[size];
         case 2:
            return new VideoAd[size];
         case 3:
            return new AdVideoEnd[size];
         case 4:
            return new ForecastingAd[size];
         case 5:
            return new AdBreak[size];
         case 6:
            return new AdSlotHolder[size];
         case 7:
            return new LocalVideoAd[size];
         case 8:
            return new RemoteVideoAd[size];
         case 9:
            return new SurveyAd[size];
         case 10:
            return new SurveyInterstitialAd[size];
         case 11:
            return new SurveyAdWrapper[size];
         case 12:
            return new ThrottledAd[size];
         case 13:
            return new VideoAdTrackingModel[size];
         case 14:
            return new ParcelableImageRequest[size];
         case 15:
            return new DeviceLocalFile[size];
         case 16:
            return new EditorStateParcelable[size];
         case 17:
            return new TimeRangeList[size];
         case 18:
            return new ParcelableStateHolder[size];
         case 19:
            return new ParcelableQueue[size];
         default:
            return new AdRendererWrapper[size];
      }
   }
}
