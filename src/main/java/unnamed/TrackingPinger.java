/*
 * Sends tracking pings in the background. Each TrackingUrl's base URL is parsed, its macros are
 * substituted, and the request factory turns it into a request with the session's getEmpty value.
 * The request is then handed to the executor as a BackgroundTask3. A parse or substitution failure
 * drops that ping silently. This class's own onSuccess and onError callbacks do nothing.
 */
package unnamed;

import android.net.Uri;

import java.net.MalformedURLException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class TrackingPinger implements Callback9 {
    public final TimestampSource listener;
    public final Scheduler2 requestFactory;
    private final ResultSource3 session;
    private final Executor executor;
    private final UrlMacroSubstitutor urlCreator;

    public TrackingPinger(ResultSource3 session, Executor executor, UrlMacroSubstitutor urlCreator, Scheduler2 requestFactory, TimestampSource listener) {
        // getClass() forces a NullPointerException for a null argument; only listener is stored
        // without a check.
        session.getClass();
        this.session = session;
        executor.getClass();
        this.executor = executor;
        urlCreator.getClass();
        this.urlCreator = urlCreator;
        requestFactory.getClass();
        this.requestFactory = requestFactory;
        this.listener = listener;
    }

    /**
     * Maps a malformed base URL to null, so sendPing skips it instead of throwing.
     */
    private static final Uri parseUrl(TrackingUrl ping) {
        try {
            return UriUtil.toUri(ping.baseUrl);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    @Override
    public final void onSuccess(Object request, Object response) {}

    public final void sendPing(TrackingUrl ping, UrlMacro... macroSubstitutions) {
        // Always empty here, so the loop below appends no query parameters.
        List queryParams = Collections.EMPTY_LIST;
        Uri uri = parseUrl(ping);
        // Null or empty URIs are dropped without building a request.
        if (uri != null && !uri.equals(Uri.EMPTY)) {
            Uri substitutedUri = null;
            try {
                substitutedUri = urlCreator.substitute(uri, macroSubstitutions);
            } catch (UriConversionException e) {
                // A failed substitution drops only this ping; sendPings still goes on to the next
                // one.
                return;
            }
            android.net.Uri.Builder uriBuilder = substitutedUri.buildUpon();
            for (Map.Entry param : (List<Map.Entry>) queryParams) {
                uriBuilder.appendQueryParameter((String) param.getKey(), (String) param.getValue());
            }
            Uri finalUri = uriBuilder.build();
            PingRequestSpec request = requestFactory.createRequest(finalUri, session.getEmpty());
            // The request runs on the executor, so sendPing returns before the ping completes.
            executor.execute(new BackgroundTask3((Object) this, (Object) request, (Object) ping, 7, (char[]) null));
        }
    }

    @Override
    public final void onError(Object request, Exception error) {}

    public final boolean sendPings(List pings, UrlMacro... macroSubstitutions) {
        // Returns false only for a null or empty list. True means the pings were attempted, not
        // that any was sent, since each sendPing can drop its URL.
        if (pings == null || pings.isEmpty()) {
            return false;
        }
        Iterator iterator = pings.iterator();
        while (iterator.hasNext()) {
            TrackingUrl ping = (TrackingUrl) iterator.next();
            sendPing(ping, macroSubstitutions);
        }
        return true;
    }

    public final void sendAll(List pings) {
        // Uses the single default macro and ignores the boolean result.
        sendPings(pings, UrlMacro.DEFAULT);
    }
}
