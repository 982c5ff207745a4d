package unnamed;

// Represents something that has a definite point of time where a given configuration is no longer
// valid.
public interface Expirable {
  // Returns whether the subject of the expiry, e.g. duration of media is past its due.
  boolean isPastDue();
}
