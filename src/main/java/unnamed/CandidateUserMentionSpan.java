/*
 * Marker annotation keyed candidate-user-mention-span; as a NoCopySpan it is not carried into
 * copied text.
 */
package unnamed;

import android.text.Annotation;
import android.text.NoCopySpan;

public final class CandidateUserMentionSpan extends Annotation implements NoCopySpan {
    public CandidateUserMentionSpan() {
        super("candidate-user-mention-span", "");
    }
}
