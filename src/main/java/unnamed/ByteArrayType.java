package unnamed;

public final class ByteArrayType extends Request4 {
    public ByteArrayType(final String url) {
        super(1, url, null);
    }

    @Override
    public tjv parseNetworkResponse(final ExecutionOptions value) {

        final byte[] data = value.getData();
        return tjv.e(data);
    }

    /**
     * Declares byte[] as the value type, matching the cast in validateValue and the data wrapped
     * by wrapValue.
     */
    @Override
    public Class getResponseClass() {
        return byte[].class;
    }

    @Override
    public void deliverResponse(final Object value) {
        // Fails with a ClassCastException unless the value is a byte array
        final byte[] bytes = (byte[])value;
    }
}
