/*
 * Records an HTTP response and reads its whole body into the body field; a null body leaves the
 * field null, and a failure stores the exception with status 505 or 500.
 */
package unnamed;

import java.io.IOException;

final class StringResponseHandler extends ResponseRecorder {
    String body;

    @Override
    public final void onFailure(IOException iOException) {
        this.error = iOException;
        this.statusCode = (iOException instanceof CellularDetectionException) ? 505 : 500;
    }

    @Override
    public final void onSuccess(HttpResponse2 httpResponse) {
        super.onSuccess(httpResponse);

        HttpBody responseBody = httpResponse.body;
        if (responseBody != null) {
            try {
                String bodyString = responseBody.string();
                body = bodyString;
            } catch (IOException e) {
                // A failed read overwrites the status recorded by super.onSuccess with 500 or 505.
                onFailure(e);
            }
        }
    }

    public StringResponseHandler() {
        super(0);
    }
}
