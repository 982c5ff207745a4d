/*
 * State for a signed-in account, type code 3, carrying the account id and its protobuf info into
 * the Bundle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class SignedInAccountState extends AccountState {
    public final int accountId;
    public final AccountInfo2 accountInfo;

    public SignedInAccountState(int i, AccountInfo2 accountInfo) {
        super(3);
        this.accountId = i;
        this.accountInfo = accountInfo;
        // Rejects the id -1 and the default, unset AccountInfo2, both with IllegalStateException.
        if (i == -1) {
            throw new IllegalStateException("Check failed.");
        }
        if (Intrinsics.areEqual(accountInfo, AccountInfo2.DEFAULT_INSTANCE)) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public final Bundle toBundle() {
        Bundle baseBundle = baseBundle();
        baseBundle.putInt("state_account_id", this.accountId);
        CommonUtils.putMessage(baseBundle, "state_account_info", this.accountInfo);
        return baseBundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality looks only at the account id, so two states with the same id and different info
        // compare equal.
        return obj != null && (obj instanceof SignedInAccountState) && ((SignedInAccountState) obj).accountId == this.accountId;
    }
}
