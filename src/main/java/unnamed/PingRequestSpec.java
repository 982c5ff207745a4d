/*
 * Mutable description of one ping, read by HttpPingService. Kind and category are fixed at
 * construction; uri, body or headers, expiry, deferral, reason, header filter, identity and tag
 * are set afterwards.
 */
package unnamed;

import android.net.Uri;

import java.util.Optional;

import java.util.Map;

public final class PingRequestSpec {
  public final int kind;
  public final String category;
  public Uri uri;
  public Map headers;
  public byte[] body = null;
  public boolean deferrable = false;
  public long expiryTime;
  public Optional reason = Optional.empty();
  public final PingRequestHook hook = PingRequestHook.DEFAULT_HOOK;
  public JobOptions config = JobOptions.ACCEPT_ALL;
  public Identity retryPolicy;
  public String tag;

  public PingRequestSpec(int kind, String category) {
    this.kind = kind;
    this.category = category;
  }

  /**
   * The uri is left null, so createRequest rejects this spec until setUri is called.
   */
  public PingRequestSpec(byte[] data) {
    kind = 2;
    body = data;
    category = "qoe";
  }

  public final void setReason(NetworkRequestType type) {
    reason = Optional.of(type);
  }

  public final void setUri(Uri uri) {
    uri.getClass();
    this.uri = uri;
  }
}
