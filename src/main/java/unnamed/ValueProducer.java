/*
 * Supplier whose get computes one value chosen by the kind fixed at construction, reading from or
 * calling into the single source object cast to whatever that kind needs; each call recomputes and
 * this class keeps no result.
 */
package unnamed;
import com.google.common.base.Supplier;

import java.io.File;
import javax.inject.Provider;

public final class ValueProducer implements Supplier {
   private final int kind;
   public final Object source;

   public ValueProducer(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      // The source must match the kind's cast, or get throws ClassCastException.
      switch (this.kind) {
         case 0:
            return new EventContextBuilder(
               ((ClientEventContextFactory)this.source).createContext(ClientEventContext.forPageSystem(true))
            );
         case 1:
            return ((ComponentFactory)this.source).create();
         case 2:
         case 4:
            return (File)((Provider)this.source).get();
         // Kinds 3, 9, 10 and 15 return the source itself unchanged.
         case 3:
            return this.source;
         case 5:
            return ((PlayerConfig7)this.source).getStreamingConfig();
         case 6:
            return ((Clock5)this.source).getMillis();
         case 7:
            return ((MediaPlaybackSession)this.source).streamInfo;
         case 8:
            return ((ViewStateSource)this.source).getState();
         case 9:
         case 10:
            return this.source;
         case 11:
            AccountSource accountSource = ((MediaPlaybackSession)this.source).accountSource;
            // With no account source the sequence number defaults to 0.
            return accountSource == null ? 0 : accountSource.sequenceNumber;
         case 12:
            return ((BaseChunkMediaPeriod)this.source).primarySource;
         case 13:
            return ((BaseChunkMediaPeriod)this.source).secondarySource;
         case 14:
            Object mediaTuning = ((PlayerConfigModel)((Supplier)this.source).get()).getMediaConfig().tuningConfig;
            // Falls back to MediaTuningConfig.DEFAULT_INSTANCE when the media config carries no
            // tuning config; kind 19 does the same for the playback config.
            return mediaTuning == null ? MediaTuningConfig.DEFAULT_INSTANCE : mediaTuning;
         case 15:
            return this.source;
         case 16:
            return ((VodMediaPeriod)this.source).manifestInfo;
         case 17:
            return ((MediaPlaybackSession)this.source).streamInfo;
         case 18:
            return ((PlayerStateSource)this.source).getState();
         case 19:
            Object playbackTuning = ((PlayerConfig7)this.source).getPlaybackConfig().tuningConfig;
            return playbackTuning == null ? MediaTuningConfig.DEFAULT_INSTANCE : playbackTuning;
         // Any other kind reads the smoothing flag and factor from the player config and wraps
         // them in a new SmoothingFactor.
         default:
            PlayerConfigModel config = ((PlayerConfigSupplier)this.source).getPlayerConfig();
            return new SmoothingFactor(config.isSmoothingEnabled(), config.getSmoothingFactor());
      }
   }
}
