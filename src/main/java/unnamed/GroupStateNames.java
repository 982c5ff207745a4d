package unnamed;

/** Provides names for the group state values. */
public final class GroupStateNames {

  /** Returns the name for a group state; unknown values map to the downloaded state. */
  public static String nameOf(int groupState) {
    switch (groupState) {
      case 1:
        return "PENDING_GROUP";
      case 2:
        return "IN_PROGRESS_FUTURE";
      // Any value other than 1 or 2, including 0 and negatives, lands here.
      default:
        return "DOWNLOADED_GROUP";
    }
  }
}
