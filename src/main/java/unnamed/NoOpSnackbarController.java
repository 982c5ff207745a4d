/*
 * Snackbar controller that hands out text-only builders but discards every snackbar passed to
 * show.
 */
package unnamed;

final class NoOpSnackbarController implements SnackbarController {

  public NoOpSnackbarController() {}

  @Override
  public final SnackbarBuilder createBuilder() {
    return new TextOnlySnackbarBuilder();
  }

  @Override
  public final void show(SnackbarData snackbarData) {}
}
