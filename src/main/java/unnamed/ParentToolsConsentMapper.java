/*
 * Async step that takes a WebLoginHelper, gets the Clock3 from its Lazy secondary field, and
 * returns the future of updating it with the held boolean through a BooleanFieldSetter with
 * selector 3.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import dagger.Lazy;

public final class ParentToolsConsentMapper implements AsyncFunction {
    public final boolean enabled;

    public ParentToolsConsentMapper(boolean z) {
        this.enabled = z;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Lazy.get creates the Clock3 on first use and returns the same instance afterwards.
        return ((Clock3) ((Lazy) ((WebLoginHelper) obj).secondary).get()).update(new BooleanFieldSetter(this.enabled, 3));
    }
}
