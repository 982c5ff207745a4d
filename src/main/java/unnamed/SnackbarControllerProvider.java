package unnamed;

/** Provides access to a {@link SnackbarController}. */
public interface SnackbarControllerProvider {
  /** Get the SnackbarController for use with this provider. */
  SnackbarController getController();
}
