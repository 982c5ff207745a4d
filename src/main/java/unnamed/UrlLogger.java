/*
 * Pings a list of URLs after substituting macros in each. Macro values come from the public
 * macroValues map, read through a MacroLookup bound to this logger, so callers fill the map before
 * calling pingUrls. Each URL that survives substitution becomes a ping request tagged with the
 * logger's fixed source and the HTTP_PING_URL_LOGGER reason, and is handed to the ping service.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UrlLogger {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/logging/url/UrlLogger");
    public final Map macroValues;
    private final MacroLookup macroLookup;
    private final HttpPingService eventLogger;
    private final MacroSubstitutor macroSubstitutor;
    private final String logSource;

    public UrlLogger(HttpPingService eventLoggerV2, MacroSubstitutor macroSubstitutor) {
        this.macroValues = new HashMap();
        this.macroLookup = new MacroLookup(this);
        eventLoggerV2.getClass();
        this.eventLogger = eventLoggerV2;
        macroSubstitutor.getClass();
        this.macroSubstitutor = macroSubstitutor;
        this.logSource = "iv";
    }

    public final void pingUrls(List urlSpecs) {
        for (UrlSpec urlSpec : (List<UrlSpec>) urlSpecs) {
            // Null entries and specs without bit 1 set in bitField0_ are skipped.
            if (urlSpec != null && (urlSpec.bitField0_ & 1) != 0) {
                Uri uri;
                try {
                    uri = this.macroSubstitutor.substitute(Uri.parse(urlSpec.url), this.macroLookup);
                    // A null result from substitution skips only this URL.
                    if (uri == null) {
                        continue;
                    }
                } catch (UriConversionException ex) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/logging/url/UrlLogger", "pingUrl", 79, "UrlLogger.java")).log("Error substituting macros in URI.");
                    // A substitution failure is logged at warning level and the loop moves on, so
                    // one bad URL does not stop the rest.
                    continue;
                }

                HttpPingService eventLogger = this.eventLogger;
                String source = this.logSource;
                PingRequestSpec request = new PingRequestSpec(1, source);
                request.setUri(uri);
                List macros = urlSpec.macros;
                // The spec's macro list is copied into an array and attached to the request
                // together with the mode value 2.
                request.config = new MacroValues((UrlMacro[]) macros.toArray(new UrlMacro[0]), 2);
                request.setReason(NetworkRequestType.HTTP_PING_URL_LOGGER);
                eventLogger.sendOrSchedule(null, request, PingDelivery.DEFAULT);
            }
        }
    }
}
