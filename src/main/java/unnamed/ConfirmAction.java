package unnamed;

/**
 * An action that a confirmation dialog or an action sheet runs once the user confirms (the offline
 * track and playlist controllers hand theirs over as DispatchTask2).
 */
public interface ConfirmAction {
    void run2();
}
