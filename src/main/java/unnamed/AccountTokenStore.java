/*
 * Declares a per-account token store: direct and future-based token lookup, reader and writer
 * accessors, row queries and deletes by argument array, account removal, and key-based writes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface AccountTokenStore {

    DownloadStatus2 getToken(AccountIdentity2 identity);
    StoreAccessor getWriter();
    StoreAccessor getReader();
    ListenableFuture fetchTokenAsync(AccountIdentity2 identity);
    List queryRows(String[] args);
    void deleteRows(String[] args);
    void removeAccount(String accountName);
    void saveValue(String key, String value);
    void storeToken(String key, DownloadStatus2 value);
}
