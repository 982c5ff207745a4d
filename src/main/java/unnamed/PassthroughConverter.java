/*
 * Hands each input to ValueMapping.map and returns that result without change.
 */
package unnamed;

final class PassthroughConverter extends BaseConverter {

    public PassthroughConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        return ValueMapping.map(obj);
    }
}
