/*
 * Wraps six arguments, in their given order, into an unmodifiable list through List.of.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import java.util.List;

public abstract class ProcessingProviders$$ExternalSyntheticBackport1 {
    public static /* synthetic */ List listOf(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        // Any null argument makes List.of throw NullPointerException.
        return List.of(new Object[]{first, second, third, fourth, fifth, sixth});
    }
}
