package unnamed;

/** Controller interface for showing snackbars. */
public interface SnackbarController {

  /**
   * Shared instance whose show does nothing. SnackbarModule falls back to it.
   */
  SnackbarController NO_OP = new NoOpSnackbarController();

  /** Create a {@link SnackbarBuilder}. */
  SnackbarBuilder createBuilder();

  /** Show a {@link SnackbarData}. */
  void show(SnackbarData snackbarData);
}
