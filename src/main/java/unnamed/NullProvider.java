/*
 * A Provider5 whose get always returns null, whatever id it was constructed with.
 */
package unnamed;

public final class NullProvider implements Provider5 {
    private final int $cid;

    public NullProvider(int i) {
        $cid = i;
    }

    @Override
    public final Object get() {
        return null;
    }
}
