package unnamed;

/**
 * Marks the database open delegate (RoomOpenDelegate); it declares no members.
 */
public interface OpenDelegateCallbacks {
}
