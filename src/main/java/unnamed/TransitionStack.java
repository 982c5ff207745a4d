/*
 * Keeps a stack of opened tools, each saved with whether the player was playing when it opened,
 * and plays or pauses as tools open and close. openNew and pop apply the tool's pair values
 * through applyTransition and publish OPENED or CLOSED pairs on stateSubject. push2 either opens a
 * tool directly or first closes the current top. After a pop, the new top is published as OPENED
 * again and pop is registered with it. The flag decides whether OPENED is published before or
 * after pop is registered.
 */
package unnamed;

import android.util.Pair;

import io.reactivex.subjects.PublishSubject;
import java.util.ArrayDeque;

public final class TransitionStack {
    public final Object host;
    public final Object flags;
    public final Object backStack;
    public final Object stateSubject;
    /**
     * Holds the play state that a code-3 transition follows; pop sets it from the popped entry
     * before applying the transition.
     */
    public boolean animated;
    /**
     * Pair taken from the tool's getPair; its second value is applied on open and its first on
     * close.
     */
    public Object pendingAction;

    public TransitionStack(PlaybackFacade controller, ExperimentFlags flags) {
        ArrayDeque stack = new ArrayDeque();
        stateSubject = PublishSubject.create();
        backStack = stack;
        this.host = controller;
        this.flags = flags;
    }

    public final void openNew(SessionHandle title) {
        pendingAction = title.getPair();
        PlaybackFacade playback = (PlaybackFacade) this.host;
        MediaEnginePlaybackController player = (MediaEnginePlaybackController) playback.getPlaybackController();
        boolean wasPlaying = player.playWhenReady;
        if (pendingAction != null) {
            applyTransition(((IntPair3) this.pendingAction).getSecond());
        }
        animated = wasPlaying;
        ((ArrayDeque) backStack).push(new ToolPlaybackState(title, wasPlaying));
        if (((ExperimentFlags) this.flags).getBooleanFlagSafe(493, 45838846L, false)) {
            ((PublishSubject) this.stateSubject).onNext(new Pair(title, OpenState.OPENED));
            title.register(this::pop);
        } else {
            title.register(this::pop);
            ((PublishSubject) stateSubject).onNext(new Pair(title, OpenState.OPENED));
        }
    }

    private final void applyTransition(int i) {
        PlaybackFacade playback = (PlaybackFacade) this.host;
        MediaEnginePlaybackController player = (MediaEnginePlaybackController) playback.asPlaybackController();
        PlaybackControllerConfig config = player.playerConfig;
        // playRequested is true when there is no config; otherwise it follows
        // shouldPlayAfterInitialization.
        boolean shouldPlayAfterInit = config == null || config.shouldPlayAfterInitialization;
        player.playRequested = shouldPlayAfterInit;
        // Code 1 plays, 2 pauses, and 3 plays if animated is true and pauses otherwise; other
        // codes change nothing beyond playRequested.
        switch (i - 1) {
            case 0:
                ((PlaybackFacade) this.host).asPlaybackControls().play();
                return;
            case 1:
                ((PlaybackFacade) this.host).asPlaybackControls().pause();
                return;
            case 2:
                if (this.animated) {
                    ((PlaybackFacade) this.host).asPlaybackControls().play();
                    return;
                } else {
                    ((PlaybackFacade) this.host).asPlaybackControls().pause();
                    return;
                }
            default:
                return;
        }
    }

    public final void pop() {
        ArrayDeque stack = (ArrayDeque) backStack;
        // An empty stack skips the close step but still checks the top below, which is then null.
        if (!stack.isEmpty()) {
            ToolPlaybackState item = (ToolPlaybackState) stack.pop();
            SessionHandle title = item.tool;
            pendingAction = title.getPair();
            animated = item.wasPreviouslyPlaying;
            if (pendingAction != null) {
                applyTransition(((IntPair3) pendingAction).getFirst());
                pendingAction = null;
            }
            ((PublishSubject) stateSubject).onNext(new Pair(title, OpenState.CLOSED));
        }
        // Re-announces the entry now on top and hands pop to it, so closing that entry pops again.
        ToolPlaybackState item = (ToolPlaybackState) stack.peek();
        if (item != null) {
            if (((ExperimentFlags) flags).getBooleanFlagSafe(493, 45838846L, false)) {
                ((PublishSubject) stateSubject).onNext(new Pair(item.tool, OpenState.OPENED));
                item.tool.register(this::pop);
            } else {
                item.tool.register(this::pop);
                ((PublishSubject) stateSubject).onNext(new Pair(item.tool, OpenState.OPENED));
            }
        }
    }

    public final void push2(SessionHandle title) {
        // With a tool already open, the current tool is closed with a ClosePluginAction that
        // carries the new title; otherwise the title opens at once.
        ToolPlaybackState item = (ToolPlaybackState) ((ArrayDeque) backStack).peek();
        if (item != null) {
            SessionHandle tool = item.tool;
            tool.closeWith(new ClosePluginAction(this, tool, title));
        } else {
            openNew(title);
        }
    }
}
