package unnamed;

/**
 * The signed-in account's offline side: which identity is signed in and that account's offline
 * storage. Callers check {@link #isSignedIn()} or compare {@link #getIdentityId()} before they
 * reach the account.
 */
public interface AccountComponent {
    OfflineAccount getAccount();

    String getIdentityId();

    boolean isSignedIn();
}
