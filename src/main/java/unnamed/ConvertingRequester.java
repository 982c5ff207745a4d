package unnamed;

/**
 * Encodes the request, hands it to process, and decodes the result. Subclasses must override
 * process.
 */
public class ConvertingRequester implements UriFetcher {
    private final RequestConverter encoder;
    public final ResponseConverter decoder;

    protected ConvertingRequester(RequestConverter requestConverter, ResponseConverter responseConverter) {
        this.encoder = requestConverter;
        this.decoder = responseConverter;
    }

    @Override
    public final void fetch(Object request, Callback9 callback) {
        try {
            Object converted = this.encoder.convertRequest(request);
            RequestCallbackRunnable callbackWrapper = new RequestCallbackRunnable(this, request, converted, callback);
            process(converted, callbackWrapper);
        } catch (UriConversionException e) {
            // Encoding failed, so there is no converted request, and overrides of handleError
            // receive null for it.
            handleError(request, null, callback, e);
        }
    }

    /**
     * Handles the request and passes the result to the callback.
     *
     * @param request the converted request to execute
     * @param callback the callback whose methods are called as the request is processed
     */
    protected void process(Object request, Callback9 callback) {
        throw null;
    }

    /**
     * By default the error is forwarded unchanged, against the original request.
     */
    protected void handleError(Object request, Object convertedRequest, Callback9 callback, Exception e) {
        callback.onError(request, e);
    }
}
