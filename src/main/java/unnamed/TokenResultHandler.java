/*
 * Passes a non-null TokenProvider2 through as an already completed future. On null it calls
 * finishSession(51) on the fetcher's eventLogger and retries through fetchFromSource with the
 * fetcher's mode.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

final class TokenResultHandler implements AsyncFunction {
    final TokenFetcher2 fetcher;

    public TokenResultHandler(TokenFetcher2 tokenFetcher2) {
        this.fetcher = tokenFetcher2;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        TokenProvider2 tokenProvider2 = (TokenProvider2) obj;
        if (tokenProvider2 != null) {
            return Futures.immediateFuture(tokenProvider2);
        }
        TokenFetcher2 tokenFetcher2 = this.fetcher;
        tokenFetcher2.eventLogger.finishSession(51);
        return tokenFetcher2.fetchFromSource(tokenFetcher2.mode);
    }
}
