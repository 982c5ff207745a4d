/*
 * Base for states serialized to a Bundle with a type code.
 */
package unnamed;

import android.os.Bundle;

public abstract class AccountState {
    private final int stateType;

    public AccountState(int i) {
        this.stateType = i;
    }

    public abstract Bundle toBundle();

    public final Bundle baseBundle() {
        Bundle bundle = new Bundle();
        // Written one below the code, so 3 becomes 2.
        bundle.putInt("state_account_state_type", this.stateType - 1);
        return bundle;
    }
}
