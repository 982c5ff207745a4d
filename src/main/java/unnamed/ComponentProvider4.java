/*
 * Exposes the SnackbarPresenter a component uses to show snackbars.
 */
package unnamed;

public interface ComponentProvider4 {

    SnackbarPresenter getSnackbarPresenter();
}
