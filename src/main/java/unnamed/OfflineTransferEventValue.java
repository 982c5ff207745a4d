/*
 * Immutable OfflineTransferEvent holding five values, with value-based equals, hashCode and
 * toString. Equality reads the other side through the getters, so any OfflineTransferEvent with
 * the same five values counts as equal. The fields are dereferenced without null checks, so a null
 * value makes equals, hashCode or toString throw NullPointerException; the builder's checks keep
 * them non-null.
 */
package unnamed;

final class OfflineTransferEventValue extends OfflineTransferEvent {
   private final OfflineTransfer transfer;
   private final TransferEventType type;
   private final boolean usingDataToDownloadStreams;
   private final OfflineFailureReason failureReason;
   private final DownloadStatus mediaStatus;

   public final boolean equals(Object object) {
      boolean result = true;
      if (object != this) {
         if (!(object instanceof OfflineTransferEvent)) {
            return false;
         }

         OfflineTransferEvent offlineEvent = (OfflineTransferEvent)object;
         // Any one of the five values differing makes the events unequal; the primitive flag is
         // compared with != rather than equals.
         if (!this.transfer.equals(offlineEvent.getTransfer()) || !this.type.equals(offlineEvent.getType()) || this.usingDataToDownloadStreams != offlineEvent.isUsingDataToDownloadStreams() || !this.failureReason.equals(offlineEvent.getFailureReason()) || !this.mediaStatus.equals(offlineEvent.getMediaStatus())) {
            return false;
         }
      }

      return result;
   }

   /**
    * Starts from the transfer hash XORed with 1000003. For each later field it multiplies the
    * running hash by 1000003 and XORs in that field's hash, letting int overflow wrap. The flag
    * contributes 1231 for true and 1237 for false, so equal events always get equal hashes.
    */
   public final int hashCode() {
      int hash = this.transfer.hashCode();
      hash = (hash ^ 1000003) * 1000003 ^ this.type.hashCode();
      int flagHash;
      if (this.usingDataToDownloadStreams) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      hash = (hash * 1000003 ^ flagHash) * 1000003 ^ this.failureReason.hashCode();
      return hash * 1000003 ^ this.mediaStatus.hashCode();
   }

   /**
    * Gives, for example, OfflineTransferEvent{transfer=…, type=TRANSFER_START,
    * usingDataToDownloadStreams=false, failureReason=…, mediaStatus=…}, with each part from that
    * value's own toString.
    */
   public final String toString() {
      DownloadStatus status = this.mediaStatus;
      OfflineFailureReason reason = this.failureReason;
      TransferEventType eventType = this.type;
      OfflineTransfer offlineTransfer = this.transfer;
      String transferText = offlineTransfer.toString();
      String typeText = eventType.toString();
      String reasonText = reason.toString();
      String statusText = status.toString();
      boolean usingData = this.usingDataToDownloadStreams;
      StringBuilder builder = new StringBuilder("OfflineTransferEvent{transfer=");
      builder.append(transferText);
      builder.append(", type=");
      builder.append(typeText);
      builder.append(", usingDataToDownloadStreams=");
      builder.append(usingData);
      builder.append(", failureReason=");
      builder.append(reasonText);
      builder.append(", mediaStatus=");
      builder.append(statusText);
      builder.append("}");
      return builder.toString();
   }

   /**
    * Private, so outside code constructs through the six-argument form below.
    */
   private OfflineTransferEventValue(OfflineTransfer transfer, TransferEventType type, boolean usingDataToDownloadStreams, OfflineFailureReason failureReason, DownloadStatus mediaStatus) {
      super();
      this.transfer = transfer;
      this.type = type;
      this.usingDataToDownloadStreams = usingDataToDownloadStreams;
      this.failureReason = failureReason;
      this.mediaStatus = mediaStatus;
   }

   /**
    * The OfflineTransferUtils argument is ignored, and the builder passes null for it.
    */
   public OfflineTransferEventValue(OfflineTransfer transfer, TransferEventType type, boolean usingDataToDownloadStreams, OfflineFailureReason failureReason, DownloadStatus mediaStatus, OfflineTransferUtils unused) {
      this(transfer, type, usingDataToDownloadStreams, failureReason, mediaStatus);
   }

   @Override
   public final DownloadStatus getMediaStatus() {
      return this.mediaStatus;
   }

   @Override
   public final OfflineTransfer getTransfer() {
      return this.transfer;
   }

   @Override
   public final TransferEventType getType() {
      return this.type;
   }

   @Override
   public final OfflineFailureReason getFailureReason() {
      return this.failureReason;
   }

   @Override
   public final boolean isUsingDataToDownloadStreams() {
      return this.usingDataToDownloadStreams;
   }
}
