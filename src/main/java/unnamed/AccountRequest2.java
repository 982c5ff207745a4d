package unnamed;

/**
 * An account as the notifications code represents it (stored in bundles under
 * ACCOUNT_REPRESENTATION). Its account-specific id, with the account type, finds the stored
 * AccountEntity.
 */
public interface AccountRequest2 {
    String accountSpecificId();
}
