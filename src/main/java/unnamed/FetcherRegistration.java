/*
 * Pairs an extension with a way to create its Fetcher.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Fetcher;

public interface FetcherRegistration {
    Fetcher createFetcher();
    MessageFactory4 getExtension();
}
