/*
 * Holds the context, flags, executors and client provider used for media URIs, along with a static
 * seven-day maximum age. resolveUri picks a URI string from a MediaValue and returns it only when
 * its scheme is content and its authority is media.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class MediaUriResolver {
    public static final long maxAgeMillis;
    public final Context context;
    public final ExperimentFlags experimentFlags;
    public final Executor ioExecutor;
    public final Clock3 mediaConfig;
    public final ClientProvider clientProvider;
    public final Executor mainExecutor;

    /**
     * getClass throws NullPointerException when context, clientProvider or either executor is
     * null; mediaConfig and experimentFlags are not checked.
     */
    public MediaUriResolver(Context context, Clock3 mediaConfig, ClientProvider clientProvider, ExperimentFlags experimentFlags, Executor ioExecutor, Executor mainExecutor) {
        context.getClass();
        clientProvider.getClass();
        ioExecutor.getClass();
        mainExecutor.getClass();
        this.context = context;
        this.mediaConfig = mediaConfig;
        this.clientProvider = clientProvider;
        this.experimentFlags = experimentFlags;
        this.ioExecutor = ioExecutor;
        this.mainExecutor = mainExecutor;
    }

    static {
        TimeUnit timeUnit = TimeUnit.DAYS;
        // Seven days in milliseconds: 7 × 24 × 3600 × 1000 = 604800000.
        maxAgeMillis = 604800000L;
    }

    // Returns the URI only if it points to the media content provider.
    public final Uri resolveUri(MediaValue value) {
        MediaDetail detail;
        boolean hasState = value.valueCase == 1;
        MediaStateMessage details = hasState ? (MediaStateMessage) value.value : MediaStateMessage.defaultInstance;
        if (hasState) {
            detail = details.detail;
            if (detail == null) {
                detail = MediaDetail.DEFAULT_INSTANCE;
            }
        } else {
            detail = MediaDetail.DEFAULT_INSTANCE;
        }
        detail.getClass();
        // When the flag is on and detail.uri is non-empty, uri is used; otherwise value is used
        // only when kind is 2, and in all other cases the empty string gives a Uri with no scheme,
        // so null is returned.
        String uriString = this.experimentFlags.getBooleanFlagSafe(471, 45825843L, false) && detail.uri.length() > 0 ? detail.uri : detail.kind == 2 ? (String) detail.value : "";
        uriString.getClass();
        Uri parse = Uri.parse(uriString);
        parse.getClass();
        if (Intrinsics.areEqual(parse.getScheme(), "content") && Intrinsics.areEqual(parse.getAuthority(), "media")) {
            return parse;
        }
        return null;
    }
}
