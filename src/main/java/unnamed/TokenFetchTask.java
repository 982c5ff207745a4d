/*
 * Callable that returns the TokenProvider2 held by one of the fetcher's four Lazy providers,
 * chosen by sourceIndex.
 */
package unnamed;

import java.util.concurrent.Callable;
import dagger.Lazy;

public final class TokenFetchTask implements Callable {
    public final TokenFetcher2 fetcher;
    public final int sourceIndex;

    public TokenFetchTask(TokenFetcher2 tokenFetcher2, int i) {
        this.fetcher = tokenFetcher2;
        this.sourceIndex = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Lazy provider2;
        // The index is shifted down by one: 2 selects primary, 3 backup, 4 legacy and 5 default;
        // any other value throws IllegalArgumentException.
        int i = this.sourceIndex - 1;
        TokenFetcher2 tokenFetcher2 = this.fetcher;
        switch (i) {
            case 1:
                provider2 = tokenFetcher2.primaryProvider;
                break;
            case 2:
                provider2 = tokenFetcher2.backupProvider;
                break;
            case 3:
                provider2 = tokenFetcher2.legacyProvider;
                break;
            case 4:
                provider2 = tokenFetcher2.defaultProvider;
                break;
            default:
                throw new IllegalArgumentException();
        }
        return (TokenProvider2) provider2.get();
    }
}
