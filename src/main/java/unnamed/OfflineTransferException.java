/*
 * Unchecked exception that carries a failed transfer's download status, failure reason and
 * data-use flag along with its message and cause. StatsLogger.logFailure takes it, and
 * TransferIoException exposes one.
 */
package unnamed;

public final class OfflineTransferException extends RuntimeException {
   public final boolean usingDataToDownloadStreams;
   public final DownloadStatus mediaStatus;
   public final OfflineFailureReason failureReason;

   public OfflineTransferException(boolean usingDataToDownloadStreams, String context, Exception e, DownloadStatus mediaStatus, OfflineFailureReason failureReason) {
      super(context, e);
      this.usingDataToDownloadStreams = usingDataToDownloadStreams;
      this.mediaStatus = mediaStatus;
      this.failureReason = failureReason;
   }
}
