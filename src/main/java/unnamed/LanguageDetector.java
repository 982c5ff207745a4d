/*
 * A contract for language detection that returns a future. enabled is true once LanguagePatterns
 * initializes, because that class always constructs its pattern.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public interface LanguageDetector
{
    public static final int defaultCode = 0;
    public static final boolean enabled = LanguagePatterns.allowedCharsPattern != null;
    
    ListenableFuture detect(final String text, final ListeningScheduledExecutorService executor);
}
