/*
 * An RxJava completion Action whose branch is picked by the case id. PlayerSubscriptions2 passes 0
 * and 1, and both only read the shared log tag; any other id does nothing.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import io.reactivex.functions.Action;

public final class ActionRunner implements Action {
    private final int caseId;

    public ActionRunner(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        // Completion only touches the shared tag; nothing else is done.
        int caseId = this.caseId;
        if (caseId != 0) {
            if (caseId == 1) {
                MetadataKey tag = LogTags.TAG;
            }
        } else {
            MetadataKey tag = LogTags.TAG;
        }
    }
}
