package unnamed;

/**
 * The success side of an account/notification task result: it carries the produced value.
 */
public final class AuthSuccess extends AuthResult {
    public final Object value;

    public AuthSuccess(Object value) {
        this.value = value;
    }
}
