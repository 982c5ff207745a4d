/*
 * Builds a relative blob path of the form separator, "BLOB_STORAGE." plus namespace, separator,
 * id, ".", suffix. Each part is URL-encoded in UTF-8, so a "/" inside a key part becomes "%2F"
 * rather than a directory level.
 */
package unnamed;

import java.net.URLEncoder;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BlobFileNames {

  private static final Charset CHARSET = StandardCharsets.UTF_8;

  public static String toFileName(CacheKey key) {
    StringBuilder builder = new StringBuilder();
    return builder.append(File.separator)
            .append(URLEncoder.encode("BLOB_STORAGE.".concat(String.valueOf(key.namespace)), CHARSET))
            .append(File.separator)
            .append(URLEncoder.encode(key.id, CHARSET))
            .append(".")
            .append(URLEncoder.encode(key.suffix, CHARSET))
            .toString();
  }
}
