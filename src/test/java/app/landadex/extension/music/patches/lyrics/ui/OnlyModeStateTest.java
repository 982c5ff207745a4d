/*
 * Drives the state machine for the translate-only and romanize-only modes. dispatch takes an Event
 * and a Context, which carries the current mode, the two only settings, whether each result exists
 * and whether romanizing failed. It returns a Transition holding the next mode and an ordered list
 * of effects: setting saves, cancels, redraws and label updates. dispatch alone leaves mode()
 * unchanged; commit applies a Transition. Effects and transitions are compared by equals, so order
 * within the lists matters.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.ui.OnlyModeState.Context;
import app.landadex.extension.music.patches.lyrics.ui.OnlyModeState.Event;
import app.landadex.extension.music.patches.lyrics.ui.OnlyModeState.Mode;
import app.landadex.extension.music.patches.lyrics.ui.OnlyModeState.SettingKey;
import app.landadex.extension.music.patches.lyrics.ui.OnlyModeState.Side;
import app.landadex.extension.music.patches.lyrics.ui.OnlyModeState.Transition;
import java.util.List;
import org.junit.Test;

/** The translate-only / romanize-only modes: which mode each event leads to and what is saved and redrawn. */
public class OnlyModeStateTest {

    /**
     * Builds a Context with the sixth argument always false; the other arguments follow the
     * parameter names.
     */
    private static Context in(Mode current, boolean translateOnly, boolean romanizeOnly,
                              boolean hasTranslate, boolean hasRomanize, boolean romanizeFailed) {
        return new Context(current, translateOnly, romanizeOnly, hasTranslate, hasRomanize, false, romanizeFailed);
    }

    /**
     * Shorthand for the effect that saves one setting.
     */
    private static OnlyModeEffect save(SettingKey key, boolean value) {
        return new OnlyModeEffect.Save(key, value);
    }

    @Test
    public void enteringAndLeavingDualModeSavesBothSides() {
        OnlyModeState state = new OnlyModeState();
        // A fresh state starts in NONE.
        Transition enter = state.dispatch(Event.ENTER_DUAL, in(Mode.NONE, false, false, false, false, false));
        assertEquals(Mode.NONE, state.mode());
        // Only commit moves the held mode, here to BOTH.
        state.commit(enter);
        assertEquals(Mode.BOTH, state.mode());
        // Entering dual mode turns both only settings on and the plain translate and romanize
        // settings off, then applies the mode and refreshes the dual pill.
        assertEquals(List.of(save(SettingKey.TRANSLATE_ONLY, true), save(SettingKey.TRANSLATE, false),
                save(SettingKey.ROMANIZE_ONLY, true), save(SettingKey.ROMANIZE, false),
                new OnlyModeEffect.ApplyMode(), new OnlyModeEffect.UpdateDualPill()), enter.effects());

        // This dispatch gives its current mode as BOTH in the Context, and its result is not
        // committed.
        Transition drop = state.dispatch(Event.EXIT_DUAL_DROP, in(Mode.BOTH, true, true, true, true, false));
        assertEquals(Mode.NONE, drop.mode());
        // Leaving by drop, in this order: clears the two only settings and then the two plain
        // ones, and cancels both sides. It then applies the mode, updates the pill, hides the
        // lyrics with ShowLyrics(false), and refreshes the labels and the footer.
        assertEquals(List.of(save(SettingKey.TRANSLATE_ONLY, false), save(SettingKey.ROMANIZE_ONLY, false),
                save(SettingKey.TRANSLATE, false), save(SettingKey.ROMANIZE, false),
                new OnlyModeEffect.CancelNormal(Side.TRANSLATE), new OnlyModeEffect.CancelNormal(Side.ROMANIZE),
                new OnlyModeEffect.ApplyMode(), new OnlyModeEffect.UpdateDualPill(),
                new OnlyModeEffect.ShowLyrics(false), new OnlyModeEffect.UpdateLabels(),
                new OnlyModeEffect.UpdateFooter()), drop.effects());
        // Keeping from TRANS changes nothing, so there are no effects.
        assertTrue(state.dispatch(Event.EXIT_DUAL_KEEP, in(Mode.TRANS, true, false, true, false, false))
                .effects().isEmpty());
    }

    @Test
    public void clearingOneSideFallsBackToTheOtherHeldSide() {
        OnlyModeState state = new OnlyModeState();
        // Clearing translate while romanize-only is held falls back to ROMA.
        assertEquals(Mode.ROMA, state.dispatch(Event.CLEAR_TRANSLATE, in(Mode.BOTH, true, true, true, true, false)).mode());
        // Clearing romanize with translate-only off leaves nothing held, so the mode becomes NONE.
        assertEquals(Mode.NONE, state.dispatch(Event.CLEAR_ROMANIZE, in(Mode.BOTH, false, true, true, true, false)).mode());
        // Clearing translate in ROMA keeps ROMA.
        assertEquals(Mode.ROMA, state.dispatch(Event.CLEAR_TRANSLATE, in(Mode.ROMA, false, true, false, true, false)).mode());

        // Hiding translate from TRANS: the third effect applies the mode, and the last one
        // rebuilds after the only mode ends.
        List<OnlyModeEffect> hide = state.dispatch(Event.HIDE_TRANSLATE, in(Mode.TRANS, true, false, true, false, false)).effects();
        assertEquals(new OnlyModeEffect.ApplyMode(), hide.get(2));
        assertEquals(new OnlyModeEffect.RebuildAfterOnlyEnded(), hide.get(hide.size() - 1));
        // Hiding romanize when nothing is held still saves romanize-only as off, cancels the
        // romanize side and updates its label.
        assertEquals(List.of(save(SettingKey.ROMANIZE_ONLY, false), new OnlyModeEffect.CancelNormal(Side.ROMANIZE),
                        new OnlyModeEffect.UpdateRomanizeLabel()),
                state.dispatch(Event.HIDE_ROMANIZE, in(Mode.NONE, false, false, false, false, false)).effects());
    }

    @Test
    public void failedDualModeKeepsBothOnlyWhenBothResultsExist() {
        OnlyModeState state = new OnlyModeState();
        // Both results exist, so a failed dual run stays in BOTH.
        Transition kept = state.dispatch(Event.DUAL_FAILED, in(Mode.BOTH, true, true, true, true, true));
        assertEquals(Mode.BOTH, kept.mode());
        // The fifth effect re-saves romanize-only as true, and the third cancels the normal
        // romanize side.
        assertEquals(save(SettingKey.ROMANIZE_ONLY, true), kept.effects().get(4));
        assertEquals(new OnlyModeEffect.CancelNormal(Side.ROMANIZE), kept.effects().get(2));
        // Without a romanize result, the same event drops to NONE.
        assertEquals(Mode.NONE, state.dispatch(Event.DUAL_FAILED, in(Mode.BOTH, true, true, true, false, true)).mode());
        // Outside dual mode with one side held it is a plain clear of the failed side.
        assertEquals(state.dispatch(Event.CLEAR_TRANSLATE, in(Mode.TRANS, true, false, false, false, false)),
                state.dispatch(Event.DUAL_FAILED, in(Mode.TRANS, true, false, false, false, false)));
        // A track change from BOTH ends in NONE.
        assertEquals(Mode.NONE, state.dispatch(Event.TRACK_CHANGED, in(Mode.BOTH, true, true, true, true, false)).mode());
    }
}
