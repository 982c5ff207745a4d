/*
 * Collects the parts of a PlayerError (category, name, optional duration, detail text, throwable,
 * suppressed flag and extra objects), and build() creates a new PlayerError from them. The builder
 * can start from a bare name, taking its fatality from PlayerError.isFatal, or from an existing
 * error, copying that error's fields and extras. build() copies the extras, then calls markFatal
 * or markNonFatal according to finalizeOnBuild, so that flag decides the result whatever the
 * constructor passed.
 */
package unnamed;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FailureDetailsBuilder {

    private final String name;
    public Optional durationMillis;
    public RequestType category = RequestType.DEFAULT;
    public String details;
    public boolean finalizeOnBuild;
    public Throwable throwable;
    private boolean suppressed;
    private final List extras = new ArrayList();

    public FailureDetailsBuilder(PlayerError error) {
        this.name = error.name;
        this.durationMillis = error.durationMillis;
        this.category = error.category;
        this.details = error.details;
        this.finalizeOnBuild = error.fatal;
        this.extras.addAll(error.extras);
    }

    public FailureDetailsBuilder(String name) {
        this.name = name;
        // A name-only builder starts with no duration, null details and the DEFAULT category until
        // the setters run.
        this.durationMillis = Optional.empty();
        this.finalizeOnBuild = PlayerError.isFatal(name);
    }

    public final PlayerError build() {
        PlayerError error = new PlayerError(this.category, this.name, this.durationMillis, this.details, this.throwable, null, this.suppressed);
        Iterator it = this.extras.iterator();
        while (it.hasNext()) {
            error.extras.add(it.next());
        }
        if (this.finalizeOnBuild) {
            error.markFatal();
        } else {
            error.markNonFatal();
        }
        return error;
    }

    public final void addExtra(Object extra) {
        this.extras.add(extra);
    }

    public final void appendDetail(String str) {
        // Details are joined with ';': from null, appending "a" gives "a", and appending "b" then
        // gives "a;b".
        this.details = (this.details != null ? this.details.concat(";") : "").concat(str);
    }

    public final void markSuppressed() {
        this.suppressed = true;
    }

    public final void setDurationMillis(long durationMillis2) {
        this.durationMillis = Optional.of(durationMillis2);
    }

    public final void appendKeyValue(String key, String str) {
        // Key and value are joined with a dot, so key "x" and value "y" append "x.y" to the
        // details.
        appendDetail(key + "." + str);
    }

}
