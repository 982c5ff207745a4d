/*
 * Asynchronous token lookups by context, by context and account, or current, plus an account id
 * getter.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public interface TokenProvider2 {
    ListenableFuture fetchToken(Context context);

    ListenableFuture fetchTokenFor(Context context, String account);

    String getAccountId();

    ListenableFuture fetchCurrentToken();
}
