/*
 * Singleton signed-out state with type code 4; its bundle holds only the type entry, written as 3.
 */
package unnamed;

import android.os.Bundle;

public final class SignedOutAccountState extends AccountState {
    public static final SignedOutAccountState INSTANCE;

    static {
        SignedOutAccountState signedOutAccountState = new SignedOutAccountState();
        INSTANCE = signedOutAccountState;
    }

    private SignedOutAccountState() {
        super(4);
    }

    @Override
    public final Bundle toBundle() {
        return baseBundle();
    }
}
