/*
 * Delivers a response body to the callback as a raw byte array at IMMEDIATE priority.
 * parseResponse wraps the execution data in a success Response, or in a ResponseParseException
 * Response if reading it throws. af then casts the delivered object to byte[] and stores it
 * through the callback, which must be an ahjm.
 */
package unnamed;

public final class ByteArrayRequest extends BaseNetworkRequest {
    private final ResponseCallback resultHolder;

    public ByteArrayRequest(String url, ResponseCallback resultHolder) {
        super(2, url, resultHolder);
        this.resultHolder = resultHolder;
    }

    @Override
    public final boolean G() {
        return true;
    }

    @Override
    public final Response parseResponse(ExecutionOptions options) {
        Response response;
        try {
            response = Response.success(options.getData());
        } catch (Exception e) {
            response = Response.create(new ResponseParseException(e));
        }
        return response;
    }

    @Override
    public final Class ad() {
        return byte[].class;
    }

    @Override
    public final void af(Object bytes) {
        byte[] bArr = (byte[]) bytes;
        ((ahjm) resultHolder).set(bArr);
    }

    @Override
    public final Priority getPriority() {
        return Priority.IMMEDIATE;
    }
}
