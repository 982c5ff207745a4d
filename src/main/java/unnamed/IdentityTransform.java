/*
 * Transformer3 that hands the request data back unchanged; it backs Transformer3.IDENTITY.
 */
package unnamed;

final class IdentityTransform extends Transformer3 {

    @Override
    public final Object transform(RequestDataMessage data) {
        return data;
    }

    public IdentityTransform() {
        super(0);
    }
}
