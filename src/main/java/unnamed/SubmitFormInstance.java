/*
 * Holds the handler, router and experiment flags used by SubmitFormInstanceProxy. At construction
 * it captures a cpn string, which is filled from the client's delegate only when experiment flag
 * 45870674 is on and is otherwise empty.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

public final class SubmitFormInstance extends Instance {

    public final CommandRouter2 router;
    public final ExperimentFlags flags;
    public final SubmitFormHandler handler;
    public final String cpn;

    public SubmitFormInstance(SubmitFormHandler handler, CommandRouter2 router, NetworkCacheHelper client, ExperimentFlags flags) {
        super();
        this.handler = handler;
        this.router = router;
        this.flags = flags;
        String cpn = "";
        // The flag is read once here, so cpn is fixed for the life of the instance. The cast fails
        // if the delegate is not a String.
        boolean enabled = flags.getBooleanFlagSafe(3, 45870674L, false);
        if (enabled) {
            cpn = (String) client.delegate;
        }
        this.cpn = cpn;
    }
}
