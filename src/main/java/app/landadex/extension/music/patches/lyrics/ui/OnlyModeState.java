/*
 * Tracks the lyrics annotation mode (none, translate, romanize or both) and turns UI events into a
 * target mode plus an ordered list of effects for the caller to run. dispatch reads only the event
 * and a Context snapshot and changes no fields, so callers pass the current mode in, run the
 * returned effects, then call commit to store the new requested mode. Per-side request ids and
 * in-progress flags let asynchronous translate or romanize work check whether its result is still
 * current. DUAL_FAILED and HIDE_* partly reuse the CLEAR_* handling by calling dispatch again.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class OnlyModeState {
    /**
     * BOTH is the dual mode that ENTER_DUAL enters and EXIT_DUAL_* leaves.
     */
    public enum Mode { NONE, TRANS, ROMA, BOTH }

    public enum Side { TRANSLATE, ROMANIZE }

    /**
     * Each side has a plain key and an _only key; effects save them in pairs.
     */
    public enum SettingKey { TRANSLATE, TRANSLATE_ONLY, ROMANIZE, ROMANIZE_ONLY }

    public enum Event {
        /**
         * Always saves both _only flags true and both plain flags false, then moves to BOTH, even
         * if already in BOTH.
         */
        ENTER_DUAL,
        EXIT_DUAL_KEEP,
        // drop _only flags without restoring normal mode
        EXIT_DUAL_DROP,
        // clear TRANSLATE entirely; transitions to ROMA if romanize-only is held, else NONE
        CLEAR_TRANSLATE,
        /**
         * Mirror of CLEAR_TRANSLATE: falls back to TRANS if translate-only is held, else NONE.
         */
        CLEAR_ROMANIZE,
        DUAL_FAILED,
        /**
         * Resets the mode to NONE with no effects; request ids and in-progress flags are left
         * alone.
         */
        TRACK_CHANGED,
        HIDE_TRANSLATE,
        HIDE_ROMANIZE
    }

    /**
     * Snapshot the caller builds before each dispatch, so one decision sees consistent flags.
     */
    public record Context(Mode current, boolean translateOnlyHeld, boolean romanizeOnlyHeld,
                          boolean hasTranslate, boolean hasRomanize,
                          boolean dualPill, boolean romanizeFailed) {
    }

    public record Transition(Mode mode, List<OnlyModeEffect> effects) {
        /**
         * The empty list is immutable, which is why appending effects goes through with().
         */
        public static Transition unchanged(Mode current) {
            return new Transition(current, Collections.emptyList());
        }
    }

    /**
     * Only requested changes through commit; displayed and built change only through their
     * setters.
     */
    private Mode requested = Mode.NONE;
    private Mode displayed = Mode.NONE;
    private Mode built = Mode.NONE;
    private int translateRequestId;
    private int romanizeRequestId;
    private boolean translateInProgress;
    private boolean romanizeInProgress;
    private boolean dualPillActive;

    public OnlyModeState() {}

    public Mode mode() { return requested; }

    public Mode displayed() { return displayed; }

    public void setDisplayed(Mode m) { this.displayed = m; }

    public Mode built() { return built; }

    public void setBuilt(Mode m) { this.built = m; }

    public boolean dualPillActive() { return dualPillActive; }

    public void setDualPillActive(boolean active) { this.dualPillActive = active; }

    public boolean isTranslateInProgress() { return translateInProgress; }

    public boolean isRomanizeInProgress() { return romanizeInProgress; }

    public void beginTranslate() { translateInProgress = true; }

    public void finishTranslate() { translateInProgress = false; }

    public void beginRomanize() { romanizeInProgress = true; }

    public void finishRomanize() { romanizeInProgress = false; }

    // bumps the generation so requests holding an older id are seen as stale
    public int nextTranslateRequestId() { return ++translateRequestId; }

    public int nextRomanizeRequestId() { return ++romanizeRequestId; }

    public boolean isCurrentTranslate(int id) { return id == translateRequestId; }

    public boolean isCurrentRomanize(int id) { return id == romanizeRequestId; }

    /**
     * Bumping the id makes every outstanding request stale, e.g. after nextTranslateRequestId()
     * returned 3, this makes the id 4 and isCurrentTranslate(3) false.
     */
    public void invalidateTranslate() {
        translateRequestId++;
        translateInProgress = false;
    }

    public void invalidateRomanize() {
        romanizeRequestId++;
        romanizeInProgress = false;
    }

    /**
     * Call after running the effects of the Transition returned by dispatch.
     */
    public void commit(Transition t) { this.requested = t.mode(); }

    public void commitMode(Mode m) { this.requested = m; }

    private static void save(List<OnlyModeEffect> fx, SettingKey k, boolean v) {
        fx.add(new OnlyModeEffect.Save(k, v));
    }

    /**
     * Copies rather than appending in place, so an immutable base list still works.
     */
    private static List<OnlyModeEffect> with(List<OnlyModeEffect> base, OnlyModeEffect last) {
        List<OnlyModeEffect> out = new ArrayList<>(base);
        out.add(last);
        return out;
    }

    private static final OnlyModeEffect APPLY_MODE = new OnlyModeEffect.ApplyMode();
    private static final OnlyModeEffect UPDATE_DUAL_PILL = new OnlyModeEffect.UpdateDualPill();
    private static final OnlyModeEffect SHOW_LYRICS = new OnlyModeEffect.ShowLyrics(true);
    private static final OnlyModeEffect SHOW_LYRICS_HIDE_RUBY = new OnlyModeEffect.ShowLyrics(false);
    private static final OnlyModeEffect SHOW_LYRICS_KEEP_IF_DRAWN =
            new OnlyModeEffect.ShowLyricsKeepRubyIfDrawn();
    private static final OnlyModeEffect UPDATE_LABELS = new OnlyModeEffect.UpdateLabels();
    private static final OnlyModeEffect UPDATE_FOOTER = new OnlyModeEffect.UpdateFooter();
    private static final OnlyModeEffect REBUILD = new OnlyModeEffect.RebuildAfterOnlyEnded();

    /**
     * Translate alone maps to NONE: (true,false) gives NONE, (true,true) gives TRANS, (false,true)
     * gives ROMA.
     */
    public Mode resolveNarrow(boolean translate, boolean romanize) {
        if (!romanize) return Mode.NONE;
        return translate ? Mode.TRANS : Mode.ROMA;
    }

    /**
     * Romanize on gives BOTH with translate, else ROMA; with both false the result is NONE.
     */
    public Mode resolveOnly(boolean translate, boolean romanize) {
        if (romanize) return translate ? Mode.BOTH : Mode.ROMA;
        return translate ? Mode.TRANS : Mode.NONE;
    }

    public Transition dispatch(Event ev, Context c) {
        List<OnlyModeEffect> fx = new ArrayList<>();
        switch (ev) {
            case ENTER_DUAL:
                save(fx, SettingKey.TRANSLATE_ONLY, true);
                save(fx, SettingKey.TRANSLATE, false);
                save(fx, SettingKey.ROMANIZE_ONLY, true);
                save(fx, SettingKey.ROMANIZE, false);
                fx.add(APPLY_MODE);
                fx.add(UPDATE_DUAL_PILL);
                return new Transition(Mode.BOTH, fx);

            case EXIT_DUAL_KEEP:
            case EXIT_DUAL_DROP: {
                // Only the dual mode can be exited; in any other mode no settings are saved.
                if (c.current() != Mode.BOTH) return Transition.unchanged(c.current());
                // KEEP turns the plain translate and romanize settings back on; DROP saves them
                // off, cancels normal work on both sides and redraws lyrics with ruby hidden.
                boolean active = (ev == Event.EXIT_DUAL_KEEP);
                save(fx, SettingKey.TRANSLATE_ONLY, false);
                save(fx, SettingKey.ROMANIZE_ONLY, false);
                save(fx, SettingKey.TRANSLATE, active);
                save(fx, SettingKey.ROMANIZE, active);
                if (!active) {
                    fx.add(new OnlyModeEffect.CancelNormal(Side.TRANSLATE));
                    fx.add(new OnlyModeEffect.CancelNormal(Side.ROMANIZE));
                }
                fx.add(APPLY_MODE);
                fx.add(UPDATE_DUAL_PILL);
                fx.add(active ? SHOW_LYRICS : SHOW_LYRICS_HIDE_RUBY);
                fx.add(UPDATE_LABELS);
                fx.add(UPDATE_FOOTER);
                return new Transition(Mode.NONE, fx);
            }

            case CLEAR_TRANSLATE: {
                save(fx, SettingKey.TRANSLATE_ONLY, false);
                fx.add(new OnlyModeEffect.CancelNormal(Side.TRANSLATE));
                Mode next;
                // APPLY_MODE is added only when translate was on screen; otherwise the mode stays
                // as it is, but the _only flag is still saved off and normal translate work
                // cancelled. Example: BOTH with romanize-only held gives ROMA.
                if (c.current() == Mode.TRANS || c.current() == Mode.BOTH) {
                    // collapse back to romanize-only when the other side was holding _only, else off
                    next = c.romanizeOnlyHeld() ? Mode.ROMA : Mode.NONE;
                    fx.add(APPLY_MODE);
                } else {
                    next = c.current();
                }
                fx.add(UPDATE_DUAL_PILL);
                fx.add(UPDATE_FOOTER);
                return new Transition(next, fx);
            }

            case CLEAR_ROMANIZE: {
                save(fx, SettingKey.ROMANIZE_ONLY, false);
                fx.add(new OnlyModeEffect.CancelNormal(Side.ROMANIZE));
                Mode next;
                if (c.current() == Mode.ROMA || c.current() == Mode.BOTH) {
                    // Example: ROMA with translate-only not held gives NONE.
                    next = c.translateOnlyHeld() ? Mode.TRANS : Mode.NONE;
                    fx.add(APPLY_MODE);
                } else {
                    next = c.current();
                }
                fx.add(UPDATE_DUAL_PILL);
                fx.add(UPDATE_FOOTER);
                return new Transition(next, fx);
            }

            case DUAL_FAILED: {
                // outside dual mode with only one side held, handle it as a plain clear of the failed side
                if (c.current() != Mode.BOTH
                        && (!c.translateOnlyHeld() || !c.romanizeOnlyHeld())) {
                    Event downgrade = c.romanizeFailed() ? Event.CLEAR_ROMANIZE : Event.CLEAR_TRANSLATE;
                    return dispatch(downgrade, c);
                }
                save(fx, SettingKey.TRANSLATE_ONLY, false);
                save(fx, SettingKey.ROMANIZE_ONLY, false);
                fx.add(new OnlyModeEffect.CancelNormal(
                        c.romanizeFailed() ? Side.ROMANIZE : Side.TRANSLATE));
                // When both results already exist, the _only flags are saved off and then on again
                // in that order, and the mode stays BOTH; otherwise it ends at NONE.
                boolean restoreBoth = c.hasTranslate() && c.hasRomanize();
                if (restoreBoth) {
                    save(fx, SettingKey.TRANSLATE_ONLY, true);
                    save(fx, SettingKey.ROMANIZE_ONLY, true);
                }
                fx.add(APPLY_MODE);
                fx.add(UPDATE_DUAL_PILL);
                fx.add(UPDATE_FOOTER);
                fx.add(SHOW_LYRICS_KEEP_IF_DRAWN);
                fx.add(UPDATE_LABELS);
                return new Transition(restoreBoth ? Mode.BOTH : Mode.NONE, fx);
            }

            case TRACK_CHANGED: {
                return new Transition(Mode.NONE, fx);
            }

            case HIDE_TRANSLATE:
            case HIDE_ROMANIZE: {
                boolean translateSide = (ev == Event.HIDE_TRANSLATE);
                // NONE counts as narrow; any other mode is treated as a CLEAR_* of that side.
                boolean isNarrow = (c.current() == Mode.NONE);
                if (!isNarrow) {
                    // handle as a normal CLEAR_*, then rebuild
                    Event clearEv = translateSide ? Event.CLEAR_TRANSLATE : Event.CLEAR_ROMANIZE;
                    // REBUILD goes last, after every effect of the clear.
                    Transition inner = dispatch(clearEv, c);
                    return new Transition(inner.mode(),
                            with(inner.effects(), REBUILD));
                }
                // In NONE only this side's _only flag and normal work are cleared and its label
                // updated; the mode stays NONE.
                save(fx, translateSide ? SettingKey.TRANSLATE_ONLY : SettingKey.ROMANIZE_ONLY, false);
                fx.add(new OnlyModeEffect.CancelNormal(
                        translateSide ? Side.TRANSLATE : Side.ROMANIZE));
                fx.add(translateSide
                        ? (OnlyModeEffect) new OnlyModeEffect.UpdateTranslateLabel()
                        : new OnlyModeEffect.UpdateRomanizeLabel());
                return new Transition(Mode.NONE, fx);
            }
        }
        return Transition.unchanged(c.current());
    }
}
