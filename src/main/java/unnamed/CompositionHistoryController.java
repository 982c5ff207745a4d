/*
 * Keeps an undo history for the composition held by a CompositionHost and publishes its state
 * through two MutableState holders. recordCommit compares the host's composition with the
 * history's current Commit. On a change it pushes the old commit onto the host deque (capped at
 * 25), installs a new Commit with a random id and clears the guard deque, then refreshes state and
 * notifies HistoryChangeListeners. refreshLiveData publishes whether each deque is non-empty, plus
 * the current commit's composition. onStart subscribes to the host's composition observable and
 * onStop disposes that subscription.
 */
package unnamed;
import io.reactivex.Observable;
import androidx.fragment.app.Fragment;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import java.util.Optional;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** Records composition changes of a {@link CompositionHost} into an undo history. */
public final class CompositionHistoryController extends LifecycleAwarePresenter {

  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/mediacomposition/CompositionHistoryController");

  public final CompositionHost compositionHost;
  private final Set listeners;

  /**
   * Empty Optional while the host has no history; otherwise an UndoRedoModel built from whether
   * the host and guard deques are non-empty.
   */
  private final MutableState canUndoRedo;
  /**
   * Starts with no value and keeps its last value when the history or its state is null.
   */
  private final MutableState currentComposition;

  /**
   * Set in onStart and disposed in onStop; null before the first start.
   */
  private Disposable subscription;

  public CompositionHistoryController(
      Fragment fragment, CompositionHost compositionHost, Set<HistoryChangeListener> listeners) {
    fragment.getClass();
    compositionHost.getClass();
    listeners.getClass();

    super(fragment, true);
    this.compositionHost = compositionHost;
    this.listeners = listeners;

    Optional empty = Optional.empty();

    this.canUndoRedo = new MutableState(empty);
    this.currentComposition = new MutableState();
  }

  private SessionController2 getHistory() {
    return compositionHost.getHistory();
  }

  public final void refreshLiveData() {
    SessionController2 history = getHistory();
    SessionController2 undoHistory;
    SessionController2 redoHistory;
    // getHistory is fetched again for each flag, and each result is null-checked before its deque
    // is read.
    Optional optional =
        history != null
            ? Optional.of(
                new UndoRedoModel(
                    (undoHistory = getHistory()) != null ? !((Collection) undoHistory.host).isEmpty() : false,
                    (redoHistory = getHistory()) != null ? !((Collection) redoHistory.guard).isEmpty() : false))
            : Optional.empty();

    canUndoRedo.setValue(optional);
    history = getHistory();

    if (history != null) {
      Object state = history.state;
      if (state != null) {
        Commit commit = (Commit) state;
        currentComposition.setValue(commit.composition);
      }
    }
  }

  @Override
  protected final void onStop() {
    Disposable sub = this.subscription;
    if (sub != null) {
      SubscriptionUtils.dispose((AtomicReference) sub);
    }
  }

  @Override
  protected final void onStart() {
    Observable observable = compositionHost.getCompositionObservable();
    ControllerCallback delegate = new ControllerCallback(this, 19);

    this.subscription = observable.subscribe(new ShortsEditEventCallback(delegate, 18));
  }

  public final void recordCommit(Duration affectedTimeRange) {
    SessionController2 controller = getHistory();

    // With no history, recording is a logged no-op: nothing is compared, stored or notified.
    if (controller == null) {
      LOGGER.atWarning()
          .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/mediaengineintegration/mediacomposition/CompositionHistoryController", "getHistoryOrWarn", 259, "CompositionHistoryController.kt")
          .log("Composition history is null, ignoring action.");
      return;
    }

    CompositionHost host = compositionHost;
    Composition composition = host.getComposition();

    if (composition == null) {
      throw new IllegalStateException("Composition is not initialized.");
    }

    // Change is judged by equality, not identity, so an equal but rebuilt composition records
    // nothing.
    boolean didChange = !Intrinsics.areEqual(composition, ((Commit) controller.state).composition);

    // At 25 entries the oldest is removed before the current commit is pushed; for example, 25
    // entries become 24, then 25 again.
    if (didChange) {
      // Keep at most 25 undo entries.
      while (((ArrayDeque) controller.host).size() >= 25) {
        ((ArrayDeque) controller.host).removeFirst();
      }

      ((ArrayDeque) controller.host).addLast(controller.state);

      // The description is always empty and the id is a fresh random UUID, so two commits of the
      // same composition never compare equal.
      Commit commit = new Commit(
          composition,
          "",
          affectedTimeRange,
          Objects.requireNonNull(UUID.randomUUID().toString()));

      controller.state = commit;
      ((ArrayDeque) controller.guard).clear();
    }

    // Runs whether or not anything changed, writing back the composition just read.
    host.setComposition(composition);
    refreshLiveData();

    // Listeners hear only real changes, and only after the live data has been refreshed.
    if (didChange) {
      // The injected Set is iterated through an EmptyCodecs cast, so it must be of that type.
      Iterator iterator = ((EmptyCodecs) listeners).elementIterator();
      while (iterator.hasNext()) {
        ((HistoryChangeListener) iterator.next()).onHistoryChanged();
      }
    }
  }
}
