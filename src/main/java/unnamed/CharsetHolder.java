/*
 * Shared constant naming ISO-8859-1 as the default character set.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public interface CharsetHolder
{
    public static final Charset DEFAULT_CHARSET = StandardCharsets.ISO_8859_1;
}
