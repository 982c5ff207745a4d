/*
 * Links a ContentPresenter to a next holder and an active flag.
 */
package unnamed;

public interface PresenterHolder {
    ContentPresenter getPresenter();

    PresenterHolder getNext();

    boolean isActive();
}
