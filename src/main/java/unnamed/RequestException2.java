package unnamed;

import android.content.Intent;

/**
 * The server refused the request's credentials (HTTP 401). RetryHandler retries it once after
 * invalidating the signed-in identity's token; recoveryIntent, when set, is the intent that lets
 * the user resolve the sign-in problem.
 */
public class RequestException2 extends ChunkError {
  public Intent recoveryIntent;

  public RequestException2(ExecutionOptions response) {
    super(response);
  }
}
