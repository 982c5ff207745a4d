/*
 * The nine kinds of change an OfflineTransferEvent can report.
 */
package unnamed;

public enum TransferEventType {
   TRANSFER_ADD,
   TRANSFER_REMOVE,
   TRANSFER_SIZE,
   TRANSFER_WATCH_NEXT_COMPLETE,
   TRANSFER_START,
   TRANSFER_PROGRESS,
   TRANSFER_STATUS_CHANGE,
   TRANSFER_PAUSE,
   TRANSFER_RESUME;
}
