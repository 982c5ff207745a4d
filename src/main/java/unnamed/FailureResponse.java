package unnamed;

/**
 * A response of type 2 that carries an error. Equality and hash depend only on that error.
 */
public final class FailureResponse extends AbstractResponse {
    // placeholder: the code shows only that 1 means success; any other type is a failure
    private static final int TYPE = 2;

    public final ErrorChunk failure;

    public FailureResponse(ErrorChunk value) {
        failure = value;
    }

    @Override
    public final int getType() {
        return TYPE;
    }

    @Override
    public final ErrorChunk getFailure() {
        return failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Response) {
            Response other = (Response) o;
            return other.getType() == TYPE && failure.equals(other.getFailure());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Response{failure=" + failure.toString() + '}';
    }
}
