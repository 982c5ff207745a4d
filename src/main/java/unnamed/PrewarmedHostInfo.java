/*
 * Immutable record of a host string, an rttMs value and a Uri. Equality compares all three fields,
 * but the text form shows only the first two.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class PrewarmedHostInfo {
  public final String host;
  public final int rttMs;
  public final Uri uri;

  public PrewarmedHostInfo(String host, int rttMs, Uri uri) {
    this.host = host;
    this.rttMs = rttMs;
    this.uri = uri;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else {
      PrewarmedHostInfo otherPrewarmedHostInfo = null;
      if (!(o instanceof PrewarmedHostInfo)) {
        return false;
      } else {
        otherPrewarmedHostInfo = (PrewarmedHostInfo)o;
        // The host is compared with equals, so it must be non-null on this side; the uri
        // comparison accepts nulls on both sides.
        return this.host.equals(otherPrewarmedHostInfo.host) && this.rttMs == otherPrewarmedHostInfo.rttMs && Objects.equals(this.uri, otherPrewarmedHostInfo.uri);
      }
    }
  }

  @Override
  public final int hashCode() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    // Host h with rttMs 42 prints as PrewarmedHostInfo openedHost(h), rttMs(42).
    String host_ = this.host;
    int rttMs_ = this.rttMs;
    StringBuilder stringBuilder_ = new StringBuilder();
    stringBuilder_.append("PrewarmedHostInfo");
    stringBuilder_.append(" ");
    stringBuilder_.append("openedHost(");
    stringBuilder_.append(host_);
    stringBuilder_.append(")");
    stringBuilder_.append(", ");
    stringBuilder_.append("rttMs(");
    stringBuilder_.append(rttMs_);
    stringBuilder_.append(")");
    return stringBuilder_.toString();
  }
}
