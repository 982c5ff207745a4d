/*
 * Writes an AccountId into an extras setter under one shared key, and leaves the extras untouched
 * when the id is -1.
 */
package unnamed;

public final class AccountIdExtras
{
    public static final ExtraKey ACCOUNT_ID_KEY;
    
    static {
        ACCOUNT_ID_KEY = new ExtraKey(null);
    }
    
    public static void putAccountId(final ExtrasSetter extrasSetter, final AccountId accountId) {
        if (accountId.value != -1) {
            extrasSetter.put(AccountIdExtras.ACCOUNT_ID_KEY, accountId);
        }
    }
}
