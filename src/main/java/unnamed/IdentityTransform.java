package unnamed;

/**
 * Returns the request data unchanged as the continuation.
 */
final class IdentityTransform extends Transformer3 {

    @Override
    public final Object transform(RequestData data) {
        return data;
    }

    public IdentityTransform() {
        super(0);
    }
}
