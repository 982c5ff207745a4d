/*
 * Base for result handlers that, given a ContinuationHolder, compute a continuation from its
 * request data with transform and store it back on the holder. accept ignores any other object.
 * IDENTITY stores the request data itself as the continuation.
 */
package unnamed;

public abstract class Transformer3 implements ResultHandler5 {
    public static final Transformer3 IDENTITY;

    static {
        IdentityTransform iden = new IdentityTransform();
        IDENTITY = iden;
    }

    public Transformer3() {
    }

    protected abstract Object transform(RequestDataMessage data);

    @Override
    public final void accept(Object obj) {
        if (obj instanceof ContinuationHolder) {
            ContinuationHolder holder = (ContinuationHolder) obj;
            RequestDataMessage data = holder.getRequestData();
            Object result = this.transform(data);
            holder.setContinuation(result);
        }
    }

    public Transformer3(int i) {
    }
}
