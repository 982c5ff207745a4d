/*
 * Font source identified by a URL string: two instances are equal and hash alike when their url
 * strings are equal, and toString renders as Url(url=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UrlFontSource implements FontSource {
  public final String url;

  public UrlFontSource(String str) {
    this.url = str;
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj || (obj instanceof UrlFontSource &&
        Intrinsics.areEqual(this.url, ((UrlFontSource) obj).url));
  }

  @Override
  public final int hashCode() {
    return this.url.hashCode();
  }

  @Override
  public final String toString() {
    return "Url(url=" + this.url + ")";
  }
}
