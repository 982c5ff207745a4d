package unnamed;

/**
 * Fetches a URL and hands the raw response body to resultHolder as a byte array.
 */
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
    public final tjv ac(tjk options) {
        tjv response;
        try {
            // Any exception while reading the body becomes an error result instead of propagating.
            response = tjv.e(options.e());
        } catch (Exception e) {
            response = tjv.d(new tjn(e));
        }
        return response;
    }

    @Override
    public final Class ad() {
        return byte[].class;
    }

    @Override
    public final void af(Object bytes) {
        // resultHolder must be an ahjm, or the cast throws.
        byte[] bArr = (byte[]) bytes;
        ((ahjm) resultHolder).set(bArr);
    }

    @Override
    public final tjp ah() {
        return tjp.IMMEDIATE;
    }
}
