/*
 * Connects a previous/next view to a sequencer. The constructor registers the presenter as the
 * view's listener, and buildSubscriptions stores the event hub and subscribes to sequencer events.
 * Enabled states are cached so the view is told only about changes. Next always navigates forward,
 * while previous either restarts the current item or navigates back.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public final class PreviousNextPresenter
  implements PreviousNextListener
{
  private final PlaybackService playerController;
  private final Sequencer sequencer;
  private final PreviousNextView view;
  /**
   * Null until buildSubscriptions runs; while null, the restart guard always allows a restart.
   */
  private PlayerEventHub currentSequence;
  protected boolean nextEnabled;
  private boolean previousEnabled;
  /**
   * Unboxed on every previous click that passes the guard, so it must not be null; zero or less
   * turns off the position rule.
   */
  private final Integer seekThreshold;
  private final boolean guardEnabled;

  public PreviousNextPresenter(PlaybackService playerController, Sequencer sequencer, PreviousNextView view, Integer seekThreshold, boolean guardEnabled) {
    if (playerController == null) {
      throw new NullPointerException();
    }
    this.playerController = playerController;

    if (sequencer == null) {
      throw new NullPointerException();
    }
    this.sequencer = sequencer;

    if (view == null) {
      throw new NullPointerException();
    }
    this.view = view;

    this.seekThreshold = seekThreshold;
    this.guardEnabled = guardEnabled;

    view.setListener(this);
  }

  /**
   * Returns one disposable that the caller must dispose to stop updates.
   */
  public final Disposable[] buildSubscriptions(PlayerEventHub sequence) {
    this.currentSequence = sequence;

    return new Disposable[] { sequence.sequencerEvents()
      .compose(ErrorCodes.filterFor(sequence.getScope(), 262144L))
      .compose(new StreamFilter(1))
      .subscribe(new VideoEventHandler(this, 20), new ErrorHandler(8)) };
  }

  @Override
  public final void onNextClicked()
  {
    sequencer.navigate(NavigationDirection.NEXT);
  }

  @Override
  public final void onPreviousClicked()
  {
    // Restarting the current item is only considered when the guard allows it.
    boolean checkRestart = !guardEnabled || this.currentSequence == null || this.currentSequence.getCurrentItem() == null || this.currentSequence.getCurrentItem().isRestartAllowed();
    // Restarts when the position rule holds or no previous item exists. Example: threshold 3000,
    // seeking allowed, position 5000 seeks to 0; position 2000 navigates back if possible, and
    // restarts otherwise.
    if (checkRestart && ((seekThreshold.intValue() > 0 && this.playerController.canSeek() && this.playerController.getCurrentPosition() > seekThreshold.intValue()) || !sequencer.canNavigate(NavigationDirection.PREVIOUS)))
    {

      this.playerController.seekTo(0L);
    } else sequencer.navigate(NavigationDirection.PREVIOUS);
  }

  @EventSubscriber
  public void handleSequencerHasPreviousNextEvent(SequencerHasPreviousNextEvent event)
  {
    // Both cached flags start false, so a first event with nothing available makes no view calls.
    boolean hasPrevious = sequencer.canNavigate(NavigationDirection.PREVIOUS);
    if (previousEnabled != hasPrevious) {
      previousEnabled = hasPrevious;
      view.setPreviousEnabled(hasPrevious);
    }
    boolean hasNext = sequencer.canNavigate(NavigationDirection.NEXT);
    if (nextEnabled != hasNext) {
      nextEnabled = hasNext;
      view.setNextEnabled(hasNext);
    }
  }
}
