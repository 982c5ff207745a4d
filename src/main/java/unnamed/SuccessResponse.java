/*
 * Success response of type 1 carrying a ResponseChunk. getData returns it, while the inherited
 * getFailure throws.
 */
package unnamed;

public final class SuccessResponse extends AbstractResponse {
    public final ResponseChunk data;

    public SuccessResponse(ResponseChunk value) {
        data = value;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final ResponseChunk getData() {
        return data;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Response) {
            Response other = (Response) o;
            // Accepts any Response whose type is 1 and whose data is equal, not only
            // SuccessResponse instances.
            return other.getType() == 1 && data.equals(other.getData());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "Response{success=" + data.toString() + '}';
    }
}
