/*
 * Exposes a host's composition, a composition observable, its EditSessionRepository and its
 * history object.
 */
package unnamed;
import io.reactivex.Observable;

public interface CompositionHost {
  Observable getCompositionObservable();

  Composition getComposition();

  void setComposition(Composition composition);

  EditSessionRepository getCompositionManager();

  SessionController2 getHistory();
}
