/*
 * Checks ControlsState, which pairs a VideoState with a buffering flag: the constructor refuses
 * buffering outside PLAYING and PAUSED, and isActive, hasError and isBufferingActive derive their
 * answers from that pair.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The player controls' state: which video states may buffer, which count as active or as an error. */
public class ControlsStateTest {
    @Test
    public void bufferingIsOnlyAllowedWhilePlayingOrPaused() {
        new ControlsState(VideoState.PLAYING, true);
        new ControlsState(VideoState.PAUSED, true);
        new ControlsState(VideoState.ENDED, false);

        // Buffering while ended or new throws IllegalArgumentException; not buffering is accepted
        // in every state shown.
        assertThrows(IllegalArgumentException.class, () -> new ControlsState(VideoState.ENDED, true));
        assertThrows(IllegalArgumentException.class, () -> new ControlsState(VideoState.NEW, true));
    }

    @Test
    public void endedIsActiveButNewAndErrorsAreNot() {
        // ENDED counts as active alongside PAUSED, while NEW and a recoverable error do not.
        assertTrue(new ControlsState(VideoState.ENDED, false).isActive());
        assertTrue(new ControlsState(VideoState.PAUSED, false).isActive());
        assertFalse(new ControlsState(VideoState.NEW, false).isActive());
        assertFalse(new ControlsState(VideoState.RECOVERABLE_ERROR, false).isActive());
    }

    @Test
    public void bothErrorStatesAreErrors() {
        assertTrue(new ControlsState(VideoState.RECOVERABLE_ERROR, false).hasError());
        assertTrue(new ControlsState(VideoState.UNRECOVERABLE_ERROR, false).hasError());
        assertFalse(new ControlsState(VideoState.PLAYING, false).hasError());
    }

    @Test
    public void bufferingActiveNeedsAnActiveStateThatIsNotBuffering() {
        // PLAYING without buffering gives true; the same state while buffering, or an inactive
        // state, gives false.
        assertTrue(new ControlsState(VideoState.PLAYING, false).isBufferingActive());
        assertFalse(new ControlsState(VideoState.PLAYING, true).isBufferingActive());
        assertFalse(new ControlsState(VideoState.NEW, false).isBufferingActive());
    }
}
