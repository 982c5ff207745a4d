package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Adds no members; it only combines ChainableFuture with TrustedMarker.
 */
class BasicFuture extends AbstractFuture {

    public BasicFuture() {
    }

}
