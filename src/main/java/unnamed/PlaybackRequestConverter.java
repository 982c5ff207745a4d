/*
 * Converts TfliteOptions objects into PlaybackConfigProto messages and overrides accessors that
 * return an options object's index, primaryId and videoId, the message extension, and equality
 * through Objects.equals. toProto fills a builder made from the proto's default instance, setting
 * each field together with its presence bit, then builds the message. The fields copied on every
 * call come first. The optional ones follow, each copied only when its presence bit is set in
 * TfliteOptions.bitField0.
 */
package unnamed;

import java.util.Objects;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackRequestConverter extends AbstractProtoConverter {
   public PlaybackRequestConverter() {
      super(0);
   }

   @Override
   public final int computeHash(final Object o) {
      // The hash is the index field itself, so options with equal index collide whatever their
      // other fields hold.
      return ((TfliteOptions)o).index;
   }

   @Override
   public final PlaybackConfigProto toProto(final Object o) {
      // The argument is cast without a check, so any other type fails with ClassCastException
      // before anything is written.
      final TfliteOptions tfliteOptions = (TfliteOptions)o;
      final GeneratedMessageLite.Builder builder = PlaybackConfigProto.DEFAULT_INSTANCE.newBuilderForType();
      final String videoId = tfliteOptions.videoId;
      // copyOnWrite precedes every write through BuilderAccess.instance(builder), so the shared default instance
      // is never mutated.
      BuilderAccess.copyOnWrite(builder);
      final PlaybackConfigProto playbackConfigProto = (PlaybackConfigProto)BuilderAccess.instance(builder);
      // getClass acts as a null check: a null videoId throws NullPointerException here. Each later
      // getClass on a copied string or message works the same way.
      videoId.getClass();
      playbackConfigProto.bitField0 |= 0x1;
      playbackConfigProto.videoId = videoId;
      // primaryId is written to the playlistId field under presence bit 0x2.
      final String primaryId = tfliteOptions.primaryId;
      BuilderAccess.copyOnWrite(builder);
      final PlaybackConfigProto playbackConfigProto2 = (PlaybackConfigProto)BuilderAccess.instance(builder);
      primaryId.getClass();
      playbackConfigProto2.bitField0 |= 0x2;
      playbackConfigProto2.playlistId = primaryId;
      final int index = tfliteOptions.index;
      // The index is copied unconditionally, so an index of 0 still sets presence bit 0x4.
      BuilderAccess.copyOnWrite(builder);
      ((PlaybackConfigProto)BuilderAccess.instance(builder)).bitField0 |= 0x4;
      ((PlaybackConfigProto)BuilderAccess.instance(builder)).index = index;
      final String params = tfliteOptions.params;
      BuilderAccess.copyOnWrite(builder);
      final PlaybackConfigProto playbackConfigProto3 = (PlaybackConfigProto)BuilderAccess.instance(builder);
      params.getClass();
      playbackConfigProto3.bitField0 |= 0x1000;
      playbackConfigProto3.playerParams = params;
      // skipAds and trailer are fixed at false and true, with presence bits 0x40 and 0x8000,
      // whatever the input holds.
      BuilderAccess.copyOnWrite(builder);
      final PlaybackConfigProto playbackConfigProto4 = (PlaybackConfigProto)BuilderAccess.instance(builder);
      playbackConfigProto4.bitField0 |= 0x40;
      playbackConfigProto4.skipAds = false;
      BuilderAccess.copyOnWrite(builder);
      final PlaybackConfigProto playbackConfigProto5 = (PlaybackConfigProto)BuilderAccess.instance(builder);
      playbackConfigProto5.bitField0 |= 0x8000;
      playbackConfigProto5.trailer = true;
      // Optional fields follow. When a source bit is clear, the output field keeps its default and
      // its presence bit stays clear.
      if ((tfliteOptions.bitField0 & 0x100000) != 0x0) {
         // secondaryId is copied under presence bit 0x10; a set source bit with a null secondaryId
         // throws NullPointerException.
         final String secondaryId = tfliteOptions.secondaryId;
         BuilderAccess.copyOnWrite(builder);
         final PlaybackConfigProto playbackConfigProto6 = (PlaybackConfigProto)BuilderAccess.instance(builder);
         secondaryId.getClass();
         playbackConfigProto6.bitField0 |= 0x10;
         playbackConfigProto6.i = secondaryId;
      }
      if ((tfliteOptions.bitField0 & 0x400) != 0x0) {
         // offsetSeconds becomes milliseconds, so 90 seconds gives 90000, and is stored as
         // startPositionMs with bit 0x200.
         final long toMillis = TimeUnit.SECONDS.toMillis(tfliteOptions.offsetSeconds);
         BuilderAccess.copyOnWrite(builder);
         final PlaybackConfigProto playbackConfigProto7 = (PlaybackConfigProto)BuilderAccess.instance(builder);
         playbackConfigProto7.bitField0 |= 0x200;
         playbackConfigProto7.startPositionMs = toMillis;
      }
      // A null configGroup is read as ConfigGroup.DEFAULT_INSTANCE. Its composite is copied only
      // if the group's bit 2 is set, and its wrapper only if bit 1 is set. They go to the player
      // and wrapper fields with bits 0x400000 and 0x100000.
      if ((tfliteOptions.bitField0 & 0x40) != 0x0) {
         final ConfigGroup configGroup = tfliteOptions.configGroup;
         if ((((configGroup == null) ? ConfigGroup.DEFAULT_INSTANCE : configGroup).bitField0 & 2) != 0) {
            final ConfigGroup configGroup2 = tfliteOptions.configGroup;
            CompositeConfig composite = ((configGroup2 == null) ? ConfigGroup.DEFAULT_INSTANCE : configGroup2).composite;
            // A null composite is replaced by the default instance, so the getClass check below
            // cannot throw for it; the wrapper branch does the same.
            if (composite == null) {
               composite = CompositeConfig.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(builder);
            final PlaybackConfigProto playbackConfigProto8 = (PlaybackConfigProto)BuilderAccess.instance(builder);
            composite.getClass();
            playbackConfigProto8.player = composite;
            playbackConfigProto8.bitField0 |= 0x400000;
         }
         final ConfigGroup configGroup3 = tfliteOptions.configGroup;
         if ((((configGroup3 == null) ? ConfigGroup.DEFAULT_INSTANCE : configGroup3).bitField0 & 1) != 0) {
            WrapperConfig wrapper = ((configGroup3 == null) ? ConfigGroup.DEFAULT_INSTANCE : configGroup3).wrapper;
            if (wrapper == null) {
               wrapper = WrapperConfig.defaultInstance;
            }
            BuilderAccess.copyOnWrite(builder);
            final PlaybackConfigProto playbackConfigProto9 = (PlaybackConfigProto)BuilderAccess.instance(builder);
            wrapper.getClass();
            playbackConfigProto9.wrapper = wrapper;
            playbackConfigProto9.bitField0 |= 0x100000;
         }
      }
      // recordPair, or its default instance when null, is stored as playbackConfig. Unlike the
      // fields above, its presence bit 0x4 goes into bitField1.
      if ((tfliteOptions.bitField0 & 0x80) != 0x0) {
         RecordPairMessage recordPair = tfliteOptions.recordPair;
         if (recordPair == null) {
            recordPair = RecordPairMessage.DEFAULT_INSTANCE;
         }
         BuilderAccess.copyOnWrite(builder);
         final PlaybackConfigProto playbackConfigProto10 = (PlaybackConfigProto)BuilderAccess.instance(builder);
         recordPair.getClass();
         playbackConfigProto10.playbackConfig = recordPair;
         playbackConfigProto10.bitField1 |= 0x4;
      }
      // payload becomes loggingBytes with bit 0x8 in bitField1; a set source bit with a null
      // payload throws NullPointerException.
      if ((tfliteOptions.bitField0 & 0x100) != 0x0) {
         final ByteString payload = tfliteOptions.payload;
         BuilderAccess.copyOnWrite(builder);
         final PlaybackConfigProto playbackConfigProto12 = (PlaybackConfigProto)BuilderAccess.instance(builder);
         payload.getClass();
         playbackConfigProto12.bitField1 |= 0x8;
         playbackConfigProto12.loggingBytes = payload;
      }
      return (PlaybackConfigProto)builder.build();
   }

   @Override
   public final GeneratedMessageLite.GeneratedExtension getExtension() {
      return TfliteOptions.messageExtension;
   }

   @Override
   public final String getPrimaryId(final Object o) {
      return ((TfliteOptions)o).primaryId;
   }

   @Override
   public final String getVideoId(final Object o) {
      return ((TfliteOptions)o).videoId;
   }

   @Override
   public final boolean isEquivalent(final Object o, final Object o2) {
      // Objects.equals treats two nulls as equivalent and a null first argument with a non-null
      // second as not; every other case is decided by TfliteOptions.equals.
      return Objects.equals((TfliteOptions)o, (TfliteOptions)o2);
   }
}
