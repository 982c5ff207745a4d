/*
 * Checks how PlayPauseIcon maps a ControlsState onto an ImageView's drawable and content
 * description, without the app's resources. IdResources returns a ResDrawable tagged with the
 * requested id, and the text "text <id>", so each assertion can read back which resource was
 * chosen. setModel remembers the last state it drew. It picks a transition drawable when the state
 * goes from playing to paused, and it skips redrawing an unchanged state while the drawable is
 * visible.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayPauseIconTest {
    // Resource ids the non-animated icon uses.
    private static final int PLAYING_STILL = 2131232196;
    private static final int PAUSED_STILL = 2131232202;
    private static final int TO_PAUSED = 2131232198;
    private static final int OTHER_STATE = 2131232210;
    /**
     * TEXT_PAUSED goes with the paused drawable and TEXT_PLAYING with the playing one.
     */
    private static final int TEXT_PAUSED = 2132017294;
    private static final int TEXT_PLAYING = 2132017292;

    /** A drawable standing for the resource it was loaded from. */
    private static final class ResDrawable extends ColorDrawable {
        final int id;

        ResDrawable(int id) {
            this.id = id;
        }
    }

    /** The tests run without the app's resources: texts and drawables are named by their ids. */
    private static final class IdResources extends Resources {
        /**
         * Uses the base assets, display metrics and configuration, so only getText and getDrawable
         * behave differently.
         */
        IdResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override public CharSequence getText(int id) {
            return "text " + id;
        }

        /**
         * Each call returns a new ResDrawable, so seeing the same object twice means PlayPauseIcon
         * kept the first one.
         */
        @Override public Drawable getDrawable(int id, Theme theme) {
            return new ResDrawable(id);
        }
    }

    private ImageView view;
    private PlayPauseIcon icon;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        Resources resources = new IdResources(app.getResources());
        // The view and the icon both get this context, so their getResources calls reach
        // IdResources.
        Context context = new ContextWrapper(app) {
            @Override public Resources getResources() {
                return resources;
            }
        };
        view = new ImageView(context);
        icon = new PlayPauseIcon(view, context, false, false);
    }

    private int shown() {
        // Throws if the view has no drawable (NullPointerException) or holds one not loaded
        // through IdResources (ClassCastException).
        return ((ResDrawable) view.getDrawable()).id;
    }

    @Test
    public void firstDrawIsStillIconThenPlayingToPausedRunsTransition() {
        icon.setModel(new ControlsState(VideoState.PLAYING, false));
        // This is the first model, with no previous state, so the still playing icon is shown
        // rather than a transition.
        assertEquals(PLAYING_STILL, shown());
        assertEquals("text " + TEXT_PLAYING, view.getContentDescription().toString());

        icon.setModel(new ControlsState(VideoState.PAUSED, false));
        // PLAYING followed by PAUSED picks the TO_PAUSED transition instead of the still paused
        // icon.
        assertEquals(TO_PAUSED, shown());
        assertEquals("text " + TEXT_PAUSED, view.getContentDescription().toString());
    }

    @Test
    public void pausedAfterAnotherStateShowsStillIcon() {
        icon.setModel(new ControlsState(VideoState.ENDED, false));
        icon.setModel(new ControlsState(VideoState.PAUSED, false));
        // ENDED before PAUSED is not a move from playing to paused, so the still paused icon is
        // used.
        assertEquals(PAUSED_STILL, shown());
    }

    @Test
    public void sameStateIsNotRedrawnUnlessDrawableIsHidden() {
        icon.setModel(new ControlsState(VideoState.PLAYING, false));
        // The view is not on screen here, so its drawable is marked shown as on screen.
        view.getDrawable().setVisible(true, false);
        view.setContentDescription("kept");
        // Same state with only the second flag changed: the description stays "kept", so nothing
        // was redrawn.
        icon.setModel(new ControlsState(VideoState.PLAYING, true));
        assertEquals("kept", view.getContentDescription().toString());

        view.getDrawable().setVisible(false, false);
        // Once the drawable is hidden, the same PLAYING state is drawn again and the description
        // is set anew.
        icon.setModel(new ControlsState(VideoState.PLAYING, false));
        assertEquals("text " + TEXT_PLAYING, view.getContentDescription().toString());
    }

    @Test
    public void nullModelChangesNeitherViewNorLastModel() {
        icon.setModel(null);
        // A null model before any other model leaves the view without a drawable.
        assertNull(view.getDrawable());

        icon.setModel(new ControlsState(VideoState.PLAYING, false));
        icon.setModel(null);
        assertEquals(PLAYING_STILL, shown());
        icon.setModel(new ControlsState(VideoState.PAUSED, false));
        // The null in between was not remembered: PAUSED still follows PLAYING and gets the
        // transition.
        assertEquals(TO_PAUSED, shown());
    }

    @Test
    public void otherStatesShareOnePlaceholderLoadedOnce() {
        icon.setModel(new ControlsState(VideoState.ENDED, false));
        Drawable placeholder = view.getDrawable();
        // ENDED loads the OTHER_STATE resource.
        assertEquals(OTHER_STATE, ((ResDrawable) placeholder).id);
        icon.setModel(new ControlsState(VideoState.PLAYING, false));
        icon.setModel(new ControlsState(VideoState.NEW, false));
        // NEW, after ENDED and PLAYING, shows the very same instance; since IdResources makes a
        // new object on every load, the placeholder was loaded only once.
        assertSame(placeholder, view.getDrawable());
    }
}
