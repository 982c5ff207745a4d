/*
 * Exposes a panel's full, half, snap and dismiss states as Flowables, plus its snap mode.
 */
package unnamed;

import io.reactivex.Flowable;

public interface PanelStateProvider {
    Flowable observeFullState();

    Flowable observeHalfState();

    Flowable observeSnapState();

    Flowable observeDismiss();

    PanelSnapMode getMode();
}
