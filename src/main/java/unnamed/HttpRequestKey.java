/*
 * Value key wrapping a single HttpRequest. Equality and hash code depend only on that request, and
 * Objects.equals compares it, so a null request is allowed.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.HttpRequest;

import java.util.Objects;

public final class HttpRequestKey extends AbstractValue {
  public final HttpRequest httpRequest;

  public HttpRequestKey(HttpRequest request) {
    this.httpRequest = request;
  }

  @Override
  public final boolean equals(Object other) { return isEqual(other); }
  @Override
  public final int hashCode() { return Objects.hashCode(httpRequest); }

  public final boolean isEqual(Object other) {
    if (!(other instanceof HttpRequestKey)) return false;
    final HttpRequestKey otherKey = (HttpRequestKey) other;
    return Objects.equals(this.httpRequest, otherKey.httpRequest);
  }

  @Override
  public final String toString() {
    // The names string splits into exactly one name, matching the single value, so the result
    // always has the form yqc[httpRequest=...] with no separator.
    Object[] values = new Object[]{httpRequest};
    String[] names = "httpRequest".split(";");
    StringBuilder builder = new StringBuilder("yqc[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]).append('=').append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append(']').toString();
  }
}
