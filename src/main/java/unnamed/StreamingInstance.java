/*
 * Contract for the object that StreamingInstanceProxy routes its two streaming methods to;
 * implementations write their results to the supplied ResultObserver.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

public abstract class StreamingInstance extends Instance {
    public abstract void handleRequest(NamedValue9 request, ResultObserver resultObserver);

    public abstract void handleStreamRequest(NamedIdValue request, ResultObserver resultObserver);
}
