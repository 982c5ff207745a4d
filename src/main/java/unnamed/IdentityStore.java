/*
 * Adds future-returning refresh, add and sign-out calls to three inherited interfaces, along with
 * lookups by Android account, bulk removal and renaming.
 */
package unnamed;

import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface IdentityStore extends ResultSource3, KeyProvider2, Resolver3 {
    ListenableFuture refreshIdentities();

    ListenableFuture addIdentity(AccountIdentity2 accountIdentity);

    ListenableFuture signOut(boolean signedOut);

    List getIdentitiesForAccounts(Account[] accounts);

    void removeIdentities(List list);

    void renameAccount(String oldName, String newName);
}
