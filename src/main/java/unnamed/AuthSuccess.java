package unnamed;

/**
 * The success side of an account/notification task result: it carries the produced value.
 */
public final class AuthSuccess<T> extends AuthResult<T> {
    public final T value;

    public AuthSuccess(T value) {
        this.value = value;
    }
}
