/*
 * Receives an account Identity, either alone or together with a RequestHelper.
 */
package unnamed;

public interface ThemeAccountListener {
    public void handleAccount(Identity account);
    public void handleAccountWithFlags(Identity account, RequestHelper requestHelper);
}
