package unnamed;

/**
 * Status of one offline video as PlayabilityResolver works it out from the transfer record, the
 * policy and the streams. PlayabilityResolver.getStatusText and
 * LegacyOfflineClientStateProvider.fillOfflineClientState switch on the ordinal, so the order
 * below is the one those switches show: ordinals 12 to 21 are the errors (the text for 14 and 15
 * reads the policy's distributor, 15 maps to the event type that carries the disabled reason, 16
 * and 17 share one event type as do 19 and 20, 21 takes the generic error text); 3, 4 and 10 show
 * a percentage; 1 and 2 show no text.
 */
public enum OfflineStatus {
  DELETED,
  PLAYABLE,
  // placeholder: the name of ordinal 2 is not shown by the code (no text, event type 18).
  UNNAMED_2,
  TRANSFER_IN_PROGRESS,
  TRANSFER_WAITING_IN_QUEUE,
  TRANSFER_PENDING_NETWORK,
  TRANSFER_PENDING_STORAGE,
  TRANSFER_PENDING_WIFI,
  // placeholder: the name of ordinal 8 is not shown by the code (default text and event type).
  UNNAMED_8,
  TRANSFER_PENDING_USER_APPROVAL,
  TRANSFER_PAUSED,
  // placeholder: the name of ordinal 11 is not shown by the code (event type of a transfer in
  // progress, default text).
  UNNAMED_11,
  ERROR_PENDING_PLAYABILITY_ACTION,
  ERROR_STREAMS_MISSING,
  ERROR_NOT_PLAYABLE,
  ERROR_POLICY,
  ERROR_EXPIRED,
  ERROR_EXPIRED_RENTAL,
  ERROR_NETWORK,
  ERROR_DISK,
  ERROR_DISK_SD_CARD,
  ERROR_GENERIC
}
