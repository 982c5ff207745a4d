/*
 * Fire-and-forget request: any response body is ignored and mapped to an empty success, the result
 * type is Void, and delivery does nothing. Headers are rebuilt on each getHeaders call by letting
 * every injected modifier add entries to a fresh map.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Deprecated
final class CsiHeadersRequest extends BaseRequest {

  private static final GoogleLogger LOG =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/logging/latency/legacy/CsiRequest");
  private final Identity logger;
  private final Set headerModifiers;

  public CsiHeadersRequest(
      String url,
      Priority priority,
      Set headerModifiers,
      Identity logger,
      ErrorListener2 errorListener) {
    super(1, url, priority, errorListener);
    headerModifiers.getClass();
    this.headerModifiers = headerModifiers;
    logger.getClass();
    this.logger = logger;
  }

  @Override
  public Identity getIdentity() {
    return logger;
  }

  @Override
  public Response parseNetworkResponse(ExecutionOptions response) {
    // Every response, whatever its content, becomes a success with an empty chunk, so parsing
    // cannot fail for this request.
    return new SuccessResponse(new ResponseChunk(null, null, null, false));
  }

  @Override
  public Class getResultClass() {
    return Void.class;
  }

  @Override
  public void deliverResponse(Object result) {
    Void unused = (Void) result;
  }

  @Override
  public Map getHeaders() {
    Map headers = new HashMap();
    try {
      // Modifiers run in the set's iteration order. If one throws AuthFailureException, the rest
      // are skipped and a warning is logged, but headers already added are still returned.
      for (HeaderModifier modifier : (Set<HeaderModifier>) headerModifiers) {
        modifier.addHeaders(headers, this);
      }
    } catch (AuthFailureException e) {
      ((GoogleLogger.Api) LOG.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/logging/latency/legacy/CsiRequest", "getHeaders", 57, "CsiRequest.java")).log("CsiRequest: unexpected AuthFailureError");
    }
    return headers;
  }
}
