/*
 * Passes its dependencies to BaseEndpoint and null-checks config via getClass() without keeping
 * it.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class SimpleRendererViewModel extends BaseEndpoint {
    public SimpleRendererViewModel(Object dependencies, MessageLite config) {
        super(dependencies);
        config.getClass();
    }
}
