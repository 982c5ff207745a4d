/*
 * Sits between ConvertingRequester.process and the caller's callback. It stores a raw success and
 * decodes it through the requester's decoder, then sends either the decoded value or an error to
 * the caller with the original request.
 */
package unnamed;

import java.io.IOException;

final class RequestCallbackRunnable implements Runnable, Callback9 {
    private final Object request;
    private final Object converted;
    private final Callback9 callback;
    private Object response;
    final ConvertingRequester converter;

    public RequestCallbackRunnable(ConvertingRequester converter, Object request, Object converted, Callback9 callback) {
        this.converter = converter;
        this.request = request;
        this.converted = converted;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        // The response is stored before run reads it, and decoding happens on the thread that
        // reported success.
        this.response = obj2;
        run();
    }

    @Override
    public final void onError(Object obj, Exception e2) {
        // Reports the original unconverted request rather than the one passed in.
        this.callback.onError(this.request, e2);
    }

    @Override
    public final void run() {
        try {
            Object decodedResponse = converter.decoder.convertResponse(response);
            callback.onSuccess(request, decodedResponse);
        } catch (IOException | UriConversionException e2) {
            // Decoding failures go through the requester's handleError along with the converted
            // request, so LoaderPipeline can log HTTP status failures.
            converter.handleError(request, converted, callback, e2);
        }
    }
}
