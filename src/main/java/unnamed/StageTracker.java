/*
 * Gathers animation stages as their listeners report them. Once all four AnimationStage values
 * have been seen, it posts one completion task to the handler. Stages may arrive in any order, and
 * repeats are harmless because the set ignores duplicates.
 */
package unnamed;

import android.os.Handler;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public final class StageTracker {
    private static final Set allStages =
            EnumSet.allOf(AnimationStage.class);
    public final SheetHost host;
    public final Set reachedStages;
    private final Handler handler;
    /**
     * Stays true after the first post, so later stages never post again.
     */
    public boolean posted;

    public StageTracker(SheetHost host, Handler handler) {
        if (host == null) {
            throw new NullPointerException();
        }
        this.host = host;
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
        this.reachedStages = EnumSet.noneOf(AnimationStage.class);
    }

    // Posts the completion task once, after every stage has been reached.
    public final void addStages(AnimationStage... params) {
        this.reachedStages.addAll(Arrays.asList(params));
        // Example: after PEEK, CONTENTS_ENTER_ANIMATION and ENTER_FROM_BELOW_ANIMATION nothing is
        // posted. Adding the reveal stage completes the set and posts once.
        if (!this.posted && this.reachedStages.containsAll(allStages)) {
            this.handler.post(new TaskRunnable5(this, 11, null));
            this.posted = true;
        }
    }
}
