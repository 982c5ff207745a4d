package unnamed;

/** Represents the type of event involving a notification. */
public enum NotificationEventType {
  /** Represents that a notification has been received by the app. */
  RECEIVED,
  /** Represents that a notification has been posted to the device. */
  POSTED,
  /** Represents that a notification has been clicked in the UI. */
  CLICKED,
  /** Represents that a notification has been dismissed from the UI. */
  DISMISSED,
  /** Represents that the first action button has been clicked. */
  ACTION1_CLICKED,
  /** Represents that the second action button has been clicked. */
  ACTION2_CLICKED,
  /** Represents that the third action button has been clicked. */
  ACTION3_CLICKED,
  /** Represents that the notification has been replaced. */
  REPLACED,
  /** Represents that the notification was not posted because of a cap. */
  CAPPED,
  /** Represents that the notification was not posted because it expired. */
  TTL,
}
