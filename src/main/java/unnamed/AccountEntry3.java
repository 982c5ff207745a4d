/*
 * Holds, in final fields, one device account together with whether it is selected, the identity
 * key used for it, and the callback that receives its loaded response.
 */
package unnamed;

import android.accounts.Account;

final class AccountEntry3 {
    public final Account account;
    public final AccountIdentity2 accountKey;
    public final boolean isSelected;
    public final PendingCallback pendingFuture;

    public AccountEntry3(Account account, boolean isSelected, AccountIdentity2 accountKey, PendingCallback pendingFuture) {
        this.account = account;
        this.accountKey = accountKey;
        this.isSelected = isSelected;
        this.pendingFuture = pendingFuture;
    }
}
