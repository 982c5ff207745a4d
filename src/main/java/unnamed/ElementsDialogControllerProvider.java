package unnamed;

/**
 * Supplies an ElementsDialogController through a single getter.
 */
public interface ElementsDialogControllerProvider {
    ElementsDialogController getController();
}
