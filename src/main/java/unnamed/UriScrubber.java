/*
 * Prepares a stats URI builder for output: scrubUri masks the docid and referrer values, and
 * extractFexp pulls out the fexp parameter. Both change the builder they are given.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import android.net.Uri;

import java.util.Iterator;

final class UriScrubber {
    public static final ImmutableSet scrubbedKeys;

    static {
        scrubbedKeys = ImmutableSet.of("docid", "referrer");
    }

    public static Uri scrubUri(UriQueryBuilder originalUriBuilder) {
        Iterator keysToFilter = UriScrubber.scrubbedKeys.iterator();
        while (keysToFilter.hasNext()) {
            String key = (String)keysToFilter.next();
            // Only keys already present are replaced, so absent ones are never added.
            if (originalUriBuilder.getValue(key) != null) {
                originalUriBuilder.replaceParam(key, "(scrubbed)");
            }
        }
        return originalUriBuilder.build();
    }

    public static String extractFexp(UriQueryBuilder originalUriBuilder) {
        String exps = originalUriBuilder.getValue("fexp");
        // Encoded commas are decoded, e.g. "a%2Cb" becomes "a,b", and a missing fexp yields an
        // empty string. The value is read before the parameter is removed.
        exps = exps != null ? exps.replace("%2C", ",") : "";
        originalUriBuilder.removeParam("fexp");
        return exps;
    }
}
