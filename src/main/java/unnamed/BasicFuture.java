/*
 * ChainableFuture subtype that also carries TrustedMarker, adding no state or behaviour.
 */
package unnamed;

class BasicFuture extends ChainableFuture implements TrustedMarker {

    public BasicFuture() {
    }

}
