/*
 * Stores a share client state under the key named in the command's share params, built for
 * whichever share mode the params request. Video mode takes precedence: it needs a current player
 * config and its timeline, and it records the video id and the config's minimum millis in a
 * timestamp record. Otherwise flow mode, when its flag bit is set, looks up flow data at an
 * endpoint index among the current results and stores that data's flow track. Any unmet condition
 * ends the method without storing anything.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import com.google.protobuf.Internal;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ShareParamsCommandResolver extends CommandHandler3 {
   private final PlaybackComponents playerHost;
   private final ShareStore shareStore;
   private final AccountWriter accountWriter;
   private final ResultProvider2 resultProvider;

   public ShareParamsCommandResolver(PlaybackComponents playerHost, ShareStore shareStore, AccountWriter
           accountWriter, ResultProvider2 resultProvider) {
      this.playerHost = playerHost;
      this.shareStore = shareStore;
      this.accountWriter = accountWriter;
      this.resultProvider = resultProvider;
   }

   @Override
   public final void prepare(CommandProto command) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ShareParams.extension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object value = ExtensionAccess.getField(command, extension);
      ShareParams params = (ShareParams) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
      Internal.ListAdapter.Converter modesConverter;
      // The converter assigned inside this condition is reused by the flow-mode check below.
      if (new Internal.ListAdapter(params.modes, modesConverter = ShareParams.defaultInstance).contains(ShareClientParamsType.SHARE_CLIENT_PARAMS_TYPE_VIDEO)) {
         CueSource config = playerHost.getSessionHolder().getConfig();
         // Without a config or a timeline there is no video to describe, so the method returns
         // without storing.
         if (config == null) {
            MetadataKey tag = LogTags.TAG;
            return;
         }
         PlayerResponse timeline = config.getTimeline();
         if (timeline == null) {
            MetadataKey tag = LogTags.TAG;
            return;
         }
         GeneratedMessageLite.Builder shareState = ShareClientState.defaultInstance.newBuilderForType();
         GeneratedMessageLite.Builder builder = DownloadTimestampRecord.DEFAULT_INSTANCE.newBuilderForType();
         String videoId = timeline.getVideoId();
         // copyOnWrite must come before each direct write through instance(), so the builder owns
         // its own copy before its fields are changed.
         BuilderAccess.copyOnWrite(builder);
         DownloadTimestampRecord record = (DownloadTimestampRecord) BuilderAccess.instance(builder);
         Objects.requireNonNull(videoId);
         // Each direct field write also sets its presence bit: bit 1 for videoId here and bit 2
         // for durationMs below, which receives the config's minMillis value.
         record.bitField |= 1;
         record.videoId = videoId;
         long minMillis = config.getMinMillis();
         BuilderAccess.copyOnWrite(builder);
         DownloadTimestampRecord durationRecord = (DownloadTimestampRecord) BuilderAccess.instance(builder);
         durationRecord.bitField |= 2;
         durationRecord.durationMs = minMillis;
         BuilderAccess.copyOnWrite(shareState);
         ShareClientState state = (ShareClientState) BuilderAccess.instance(shareState);
         DownloadTimestampRecord builtRecord = (DownloadTimestampRecord) builder.build();
         Objects.requireNonNull(builtRecord);
         state.payload = builtRecord;
         // Bit 2 of count marks the payload as set; the flow branch sets bit 4 for options
         // instead, so the two branches fill different fields of the same state type.
         state.count |= 2;
         ShareClientState shareClientState = (ShareClientState) shareState.build();
         shareStore.putValue(params.key, shareClientState);
         MetadataKey tag = LogTags.TAG;
         return;
      }
      // Flow mode is checked only when video mode is absent, so params that list both modes take
      // the video path.
      if (new Internal.ListAdapter(params.modes, modesConverter).contains(ShareClientParamsType.SHARE_CLIENT_PARAMS_TYPE_FLOW)) {
         // Bit value 2 of flags gates the use of endpointIndex; without it nothing is stored.
         if ((params.flags & 2) != 0) {
            // Gets the current result, takes the delegate at endpointIndex, and keeps it only if
            // it is FlowData; orNull turns a missing or other-typed entry into null.
            FlowData flowData = (FlowData) accountWriter.get(this.resultProvider.getResult())
                    .delegate(params.endpointIndex).getOfType(FlowData.class).orNull();
            if (flowData == null) {
               MetadataKey tag = LogTags.TAG;
            } else {
               GeneratedMessageLite.Builder shareState = ShareClientState.defaultInstance.newBuilderForType();
               GeneratedMessageLite.Builder trackInfoBuilder = PlayerTrackInfo.DEFAULT_INSTANCE.newBuilderForType();
               BuilderAccess.copyOnWrite(trackInfoBuilder);
               PlayerTrackInfo trackInfo = (PlayerTrackInfo) BuilderAccess.instance(trackInfoBuilder);
               FlowTrack flowTrack = flowData.flowTrack;
               // A null flow track throws NullPointerException before anything is stored.
               Objects.requireNonNull(flowTrack);
               trackInfo.payload = flowTrack;
               trackInfo.sequence |= 1;
               PlayerTrackInfo builtTrackInfo = (PlayerTrackInfo) trackInfoBuilder.build();
               BuilderAccess.copyOnWrite(shareState);
               ShareClientState state = (ShareClientState) BuilderAccess.instance(shareState);
               Objects.requireNonNull(builtTrackInfo);
               state.options = builtTrackInfo;
               state.count |= 4;
               ShareClientState shareClientState = (ShareClientState) shareState.build();
               shareStore.putValue(params.key, shareClientState);
               MetadataKey tag = LogTags.TAG;
            }
         } else {
            MetadataKey tag = LogTags.TAG;
         }
      } else {
         MetadataKey tag = LogTags.TAG;
      }
   }
}
