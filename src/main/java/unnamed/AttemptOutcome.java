package unnamed;

/** Outcome for each attempt. */
public enum AttemptOutcome {
  /** The attempt happened. */
  ATTEMPT,
  /** The attempt succeeded. */
  SUCCESS,
  /** The attempt failed. */
  FAILURE,
}
