package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * A playback error as the player reports it: a short name (for example "fmt.decode" or
 * "player.exception"), a category, the playhead time when known, ";"-joined "key.value" details,
 * an optional cause and extra objects that later handlers read. Errors start non-fatal; callers
 * (or FailureDetailsBuilder) mark them fatal.
 */
public final class PlayerError {

    /**
     * Names that FailureDetailsBuilder treats as fatal without being told. The two decode and
     * format errors are the ones the fallback handling reads on its fatal path; the full set is a
     * placeholder.
     */
    private static final Set FATAL_NAMES = Set.of("fmt.decode", "fmt.noneavailable");

    public final RequestType category;
    public final String name;
    public final Optional durationMillis;
    public final String details;
    public final Throwable throwable;
    public final List extras = new ArrayList();
    public final boolean suppressed;
    public boolean fatal;
    public boolean noRetry;

    /**
     * The sixth argument is null at every caller and is not kept.
     */
    public PlayerError(RequestType category, String name, Optional durationMillis, String details, Throwable throwable, Object unused, boolean suppressed) {
        this.category = category;
        this.name = name;
        this.durationMillis = durationMillis;
        this.details = details;
        this.throwable = throwable;
        this.suppressed = suppressed;
    }

    public PlayerError(String name) {
        this(RequestType.DEFAULT, name, Optional.empty(), null, null, null, false);
    }

    public PlayerError(String name, long timeMillis) {
        this(RequestType.DEFAULT, name, Optional.of(timeMillis), null, null, null, false);
    }

    public PlayerError(String name, long timeMillis, String details) {
        this(RequestType.DEFAULT, name, Optional.of(timeMillis), details, null, null, false);
    }

    public PlayerError(String name, long timeMillis, Throwable throwable) {
        this(RequestType.DEFAULT, name, Optional.of(timeMillis), null, throwable, null, false);
    }

    public PlayerError(RequestType category, String name, long timeMillis, String details) {
        this(category, name, Optional.of(timeMillis), details, null, null, false);
    }

    public PlayerError(RequestType category, String name, long timeMillis, Throwable throwable) {
        this(category, name, Optional.of(timeMillis), null, throwable, null, false);
    }

    public PlayerError(RequestType category, String name, long timeMillis, String details, Throwable throwable, Object unused) {
        this(category, name, Optional.of(timeMillis), details, throwable, unused, false);
    }

    /**
     * The code becomes the name and each detail a "key.value" entry, in order.
     */
    public static PlayerError fromQoeError(QoeError error, boolean fatal) {
        FailureDetailsBuilder builder = new FailureDetailsBuilder(error.getCode());
        for (QoeErrorDetail detail : error.getDetails()) {
            builder.appendKeyValue(detail.getKey(), detail.getValue());
        }
        builder.finalizeOnBuild = fatal;
        return builder.build();
    }

    public static boolean isFatal(String name) {
        return FATAL_NAMES.contains(name);
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The name, followed by ";" and the details when there are any.
     */
    public final String getDescription() {
        return this.details == null ? this.name : this.name + ";" + this.details;
    }

    public final boolean isFatal() {
        return this.fatal;
    }

    public final void markFatal() {
        this.fatal = true;
    }

    public final void markNonFatal() {
        this.fatal = false;
    }

    /**
     * A copy that carries the reason among its extras; this error is left as it is.
     */
    public final PlayerError withRetryReason(PlayerRetryReason reason) {
        FailureDetailsBuilder builder = new FailureDetailsBuilder(this);
        builder.throwable = this.throwable;
        builder.addExtra(reason);
        return builder.build();
    }
}
