/*
 * Extends the status recorder so a successful response also captures its body as a string. The
 * body starts as an empty string, and a failed read is stored in the inherited error field rather
 * than thrown.
 */
package unnamed;

import java.io.IOException;

final class BodyResponseRecorder extends ResponseRecorder {
  public String body;

  public BodyResponseRecorder() {
    body = "";
  }

  @Override
  public final void onSuccess(HttpResponse2 response) {
    super.onSuccess(response);
    if (response.body != null) {
      try {
        body = response.body.string();
      } catch (IOException ioException) {
        error = ioException;
      }
    } else {
      ConnectionState.logger.atSevere().with(LogTags.TAG, "MDX.browserchannel").withInjectedLogSite(
          "com/google/android/libraries/youtube/mdx/browserchannel/HttpClientBrowserChannelClient$BindChannelHttpResponseHandler", "handleResponse", 420, "HttpClientBrowserChannelClient.java").log("Bind Channel: http response body is null");
    }
  }
}
