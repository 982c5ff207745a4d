/*
 * Picks behavior by kind. With kind 0, objects are treated as UriResolverBase, so size comes from
 * getCount and dispose calls cleanup. Any other kind treats objects as ProtoSizer, calling
 * computeSize and release.
 */
package unnamed;

final class avgr implements SizeHandler {
    private final int kind;

    public avgr(int i) {
        this.kind = i;
    }

    @Override
    public final int sizeOf(Object obj) {
        if (this.kind != 0) {
            ((ProtoSizer) obj).computeSize();
            // Whatever computeSize produces is ignored; for any nonzero kind the size is always 5.
            return 5;
        }
        return ((UriResolverBase) obj).getCount();
    }

    @Override
    public final void dispose(Object obj) {
        if (this.kind != 0) {
            ((ProtoSizer) obj).release();
        } else {
            ((UriResolverBase) obj).cleanup();
        }
    }
}
