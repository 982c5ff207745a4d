package unnamed;

/**
 * Base of the forwarding wrappers: each names the object it forwards to, and toString shows that
 * object.
 */
public abstract class DelegatingObject {
    protected DelegatingObject() {
    }

    protected abstract Object delegateObject();

    @Override
    public String toString() {
        return delegateObject().toString();
    }
}
