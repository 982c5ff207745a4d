/*
 * Runs converted requests through an HTTP interceptor and reports the response or the failure to
 * the callback, then releases the response body. It plugs into ConvertingRequester's fetch flow in
 * two places. process performs the call, and handleError logs HTTP status failures before passing
 * the error on. Building one needs a non-null interceptor.
 */
package unnamed;

import java.io.IOException;
import com.google.common.flogger.GoogleLogger;

public final class LoaderPipeline extends ConvertingRequester {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/net/request/HttpRequester");

    private final HttpRequestInterceptor handler;

    public LoaderPipeline(
            HttpRequestInterceptor httpHandler,
            RequestConverter requestConverter,
            HttpResponseConverter responseConverter) {

        super(requestConverter, responseConverter);
        httpHandler.getClass();
        this.handler = httpHandler;
    }

    @Override
    protected final void process(Object request, Callback9 callback) {
        // Declared outside the try so the finally block can release the body even if onSuccess
        // throws.
        HttpResponse2 response = null;
        try {
            response = handler.intercept((HttpRequestSpec) request);
            callback.onSuccess(request, response);
        } catch (IllegalStateException e) {
            callback.onError(request, e);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            callback.onError(request, e);
        } finally {
            // Skipped when intercept failed, since there is no response to release.
            if (response != null) {
                try {
                    consumeContent(response);
                } catch (IOException e) {
                    // A failure to release the body is only logged at warning level, so it never
                    // replaces the outcome already reported.
                    SharedHelpers.logDebugWithCause(logger.atWarning(),
                            "Error consuming content response",
                            "com/google/android/libraries/youtube/net/request/HttpRequester",
                            "doRequest",
                            '>',
                            "HttpRequester.java",
                            e);
                }
            }
        }
    }

    private static final void consumeContent(HttpResponse2 httpResponse) throws IOException {
        HttpBody httpBody = httpResponse.body;
        if (httpBody != null)
            httpBody.release();
    }

    @Override
    protected final void handleError(Object request, Object convertedRequest, Callback9 callback, Exception e) {
        Exception rawException = e;

        if (rawException instanceof HttpStatusException) {
            HttpStatusException statusException = (HttpStatusException) rawException;
            String requestUrl = ((HttpRequestSpec) convertedRequest).url;

            GoogleLogger.Api record = (GoogleLogger.Api) logger.atSevere();
            ((GoogleLogger.Api) record.withInjectedLogSite(
                    "com/google/android/libraries/youtube/net/request/HttpRequester",
                    "onConvertError",
                    77,
                    "HttpRequester.java")).log(
                    "Http error: status=[%s] msg=[%s]",
                    statusException.statusCode,
                    rawException.getMessage());
        }

        // Whatever the exception type, the callback receives the original unconverted request and
        // the exception unchanged.
        callback.onError(request, rawException);
    }
}
