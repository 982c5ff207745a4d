/*
 * Records the status code of a successful response, or the IOException of a failed one, for the
 * caller to inspect afterwards.
 */
package unnamed;

import java.io.IOException;

class ResponseRecorder implements RequestCallback4 {
  int statusCode;
  IOException error;

  public ResponseRecorder() {}

  @Override
  public void onFailure(IOException exception) {
    error = exception;
  }

  @Override
  public void onSuccess(HttpResponse2 response) {
    statusCode = response.statusCode;
  }

  public ResponseRecorder(int i) {}
}
