/*
 * RequestError subtype that only wraps a cause, adding no state.
 */
package unnamed;

public final class NetworkException3 extends RequestError {
    public NetworkException3(Throwable th) {
        super(th);
    }
}
