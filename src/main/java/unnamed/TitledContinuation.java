/*
 * Section-list event pairing an ErrorDetails2 source with a continuation; only those two
 * constructor arguments are stored.
 */
package unnamed;

import android.content.Intent;

public class TitledContinuation implements SectionListEvent {
    public final ErrorDetails2 source;
    public final ContinuationData continuation;

    public TitledContinuation(ErrorDetails2 errorDetails2, boolean flag, Intent intent, ContinuationData c) {
        this.source = errorDetails2;
        this.continuation = c;
    }

    public final CharSequence getTitle() {
        // Throws ClassCastException when the source's title is not a CharSequence.
        return (CharSequence) this.source.title;
    }
}
