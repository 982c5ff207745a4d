/*
 * Mutable builder whose four Object fields serve two paths. One path is an OfflineTransferEvent,
 * where build casts the fields to the event's types. The other is WatchStartParameters, where
 * buildWatchStartState casts them to Optional. The no-argument constructor suits the first path;
 * the byte[] and WatchStartParameters constructors fill the fields with Optionals for the second.
 * A field holding the wrong kind of value makes the matching build method throw
 * ClassCastException. initializedBits records whether the paused flag was given, and both build
 * methods require it.
 */
package unnamed;

import java.util.Optional;

public final class OfflineTransferEventBuilder {
   public Object failureReason;
   public Object transfer;
   public Object type;
   public Object mediaStatus;
   /**
    * Only 0 or 1: becomes 1 once a paused setter or the copying constructor has run.
    */
   private byte initializedBits;
   private boolean watchStartPaused;

   /**
    * Copies a WatchStartParameters so it can be rebuilt. The Optional.empty() defaults are
    * overwritten at once, and each value lands where buildWatchStartState reads it back:
    * failureReason holds the miniplayer value, transfer the radio transition, type the action
    * logger and mediaStatus the watch-next parameters.
    */
   public OfflineTransferEventBuilder(WatchStartParameters watchStartParameters) {
      this.failureReason = Optional.empty();
      this.transfer = Optional.empty();
      this.type = Optional.empty();
      this.mediaStatus = Optional.empty();
      this.watchStartPaused = watchStartParameters.watchStartPaused;
      this.failureReason = watchStartParameters.watchStartModeMiniplayer;
      this.transfer = watchStartParameters.eligibleRadioTransition;
      this.type = watchStartParameters.latencyActionLogger;
      this.mediaStatus = watchStartParameters.clientDrivenWatchNextParameters;
      this.initializedBits = 1;
   }

   /**
    * Returns an event only when the flag is set and all four fields are non-null. Otherwise the
    * exception lists each missing property: a builder from the no-argument constructor with only
    * the paused flag set reports " transfer type failureReason mediaStatus".
    */
   public final OfflineTransferEvent build() {
      if (this.initializedBits == 1) {
         Object watchItem = this.transfer;
         if (watchItem != null) {
            Object eligibleForLogging = this.type;
            if (eligibleForLogging != null) {
               Object playbackStartMillis = this.failureReason;
               if (playbackStartMillis != null) {
                  Object playbackStartSecondsFromNow = this.mediaStatus;
                  if (playbackStartSecondsFromNow != null) {
                     boolean paused = this.watchStartPaused;
                     DownloadStatus status = (DownloadStatus)playbackStartSecondsFromNow;
                     OfflineFailureReason qoeReason = (OfflineFailureReason)playbackStartMillis;
                     TransferEventType watchStartEvent = (TransferEventType)eligibleForLogging;
                     OfflineTransfer actionParameter = (OfflineTransfer)watchItem;
                     // watchStartPaused fills the usingDataToDownloadStreams slot, and the
                     // trailing null fills the constructor's unused parameter.
                     return new OfflineTransferEventValue(actionParameter, watchStartEvent, paused, qoeReason, status, null);
                  }
               }
            }
         }
      }

      StringBuilder stringBuilder = new StringBuilder();
      if (this.transfer == null) {
         stringBuilder.append(" transfer");
      }

      if (this.type == null) {
         stringBuilder.append(" type");
      }

      // An unset paused flag is reported under the event's name usingDataToDownloadStreams.
      if (this.initializedBits == 0) {
         stringBuilder.append(" usingDataToDownloadStreams");
      }

      if (this.failureReason == null) {
         stringBuilder.append(" failureReason");
      }

      if (this.mediaStatus == null) {
         stringBuilder.append(" mediaStatus");
      }

      throw new IllegalStateException("Missing required properties:" + stringBuilder.toString());
   }

   /**
    * Unlike the other setters, this one rejects null.
    */
   public final void setMediaStatus(DownloadStatus mediaStatus) {
      if (mediaStatus == null) {
         throw new NullPointerException("Null mediaStatus");
      } else {
         this.mediaStatus = mediaStatus;
      }
   }

   /**
    * Same effect as setWatchStartPausedValue: it stores the flag and marks it set.
    */
   public final void setWatchStartPaused(boolean paused) {
      this.watchStartPaused = paused;
      this.initializedBits = 1;
   }

   /**
    * Requires only the paused flag. A null field passes through the Optional casts unchanged and
    * reaches the WatchStartParameters constructor as null.
    */
   public final WatchStartParameters buildWatchStartState() {
      if (this.initializedBits != 1) {
         throw new IllegalStateException("Missing required properties: watchStartPaused");
      } else {
         Object defaultParameters = WatchStartParameters.DEFAULT;
         boolean paused = this.watchStartPaused;
         Object miniplayer = this.failureReason;
         Object radioTransition = this.transfer;
         Object actionLogger = this.type;
         Optional watchNextParameters = (Optional)this.mediaStatus;
         actionLogger = (Optional)actionLogger;
         radioTransition = (Optional)radioTransition;
         miniplayer = (Optional)miniplayer;
         return new WatchStartParameters(paused, (Optional)miniplayer, (Optional)radioTransition, (Optional)actionLogger, watchNextParameters);
      }
   }

   /**
    * The boolean is stored as an Optional in the transfer field, which buildWatchStartState passes
    * as its radio-transition argument.
    */
   public final void setPausedFlag(boolean paused) {
      this.transfer = Optional.of(paused);
   }

   /**
    * Stored as an Optional in the type field, which buildWatchStartState passes as its
    * action-logger argument.
    */
   public final void setWatchItem(ActionLoggerInstance actionLogger) {
      this.type = Optional.of(actionLogger);
   }

   public final void setWatchStartPausedValue(boolean paused) {
      this.watchStartPaused = paused;
      this.initializedBits = 1;
   }

   /**
    * Starts the watch-start path with every Optional empty and the flag unset, so
    * buildWatchStartState throws until a paused setter runs.
    */
   public OfflineTransferEventBuilder(byte[] unused) {
      this.failureReason = Optional.empty();
      this.transfer = Optional.empty();
      this.type = Optional.empty();
      this.mediaStatus = Optional.empty();
   }

   /**
    * Leaves every field null and the flag unset; createTransferEvent then fills in the defaults.
    */
   public OfflineTransferEventBuilder() {
   }
}
