/*
 * Abstract value type for an offline transfer event. createTransferEvent returns a builder with
 * defaults already filled in, and that builder's build produces the concrete
 * OfflineTransferEventValue.
 */
package unnamed;

public abstract class OfflineTransferEvent {
   public static OfflineTransferEventBuilder createTransferEvent(OfflineTransfer transfer, TransferEventType type) {
      OfflineTransferEventBuilder builder = new OfflineTransferEventBuilder();
      builder.transfer = transfer;
      builder.type = type;
      // Sets the paused flag, which build requires, and defaults the failure reason and media
      // status to unknown, so only transfer and type come from the caller.
      builder.setWatchStartPaused(false);
      builder.failureReason = OfflineFailureReason.UNKNOWN_FAILURE_REASON;
      builder.setMediaStatus(DownloadStatus.FAILED_UNKNOWN);
      return builder;
   }

   public abstract DownloadStatus getMediaStatus();

   public abstract OfflineTransfer getTransfer();

   public abstract TransferEventType getType();

   public abstract OfflineFailureReason getFailureReason();

   public abstract boolean isUsingDataToDownloadStreams();
}
