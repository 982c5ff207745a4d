package unnamed;

/**
 * Why a queued offline transfer is waiting, or that it was removed. A transfer record lists the
 * reasons that hold for it; OfflineStatusHelper maps the legacy bit mask to them.
 */
public enum TransferStateReason {
    TRANSFER_STATUS_REASON_PENDING_STARTUP,
    TRANSFER_STATUS_REASON_PENDING_NETWORK,
    TRANSFER_STATUS_REASON_PENDING_MEDIA,
    TRANSFER_STATUS_REASON_PENDING_WIFI,
    TRANSFER_STATUS_REASON_PENDING_STORAGE,
    TRANSFER_STATUS_REASON_PENDING_USER_RESUMED,
    TRANSFER_STATUS_REASON_PENDING_USER_PAUSED,
    TRANSFER_STATUS_REASON_PENDING_SYSTEM_PAUSED,
    TRANSFER_STATUS_REASON_TRANSFER_REMOVED
}
