/*
 * Callback that, when it finishes, publishes a pair of its tool and OpenState.CLOSED on the
 * transition stack's state subject. It then asks that same stack to open the fallback tool, so the
 * CLOSED event is emitted before openNew runs.
 */
package unnamed;

import android.util.Pair;

public final class ClosePluginAction implements Callback11 {
    public final SessionHandle fallbackTool;
    public final TransitionStack stateMachine;
    public final SessionHandle tool;

    public ClosePluginAction(TransitionStack transitionStack, SessionHandle tool, SessionHandle fallbackTool) {
        this.stateMachine = transitionStack;
        this.tool = tool;
        this.fallbackTool = fallbackTool;
    }

    public final void onFinished() {
        ((StateSubject) this.stateMachine.stateSubject).onNext(new Pair(this.tool, OpenState.CLOSED));
        this.stateMachine.openNew(this.fallbackTool);
    }
}
