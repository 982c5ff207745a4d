package unnamed;

/**
 * Told when the action a bottom sheet offers is taken.
 */
public interface SheetActionHandler {
    void onAction();
}
