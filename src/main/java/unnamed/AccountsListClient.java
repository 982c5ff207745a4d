/*
 * Builds accounts-list requests and sends them through an AccountsListConverter that is created
 * with this client and reads its store. The enabled flag is read once from the config at
 * construction and copied into every request.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Creates {@link AccountsListRequest}s and sends them through an {@link AccountsListConverter}.
 */
public final class AccountsListClient extends RequestFactory7 {

  public final AccountsListConverter converter;
  public final Executor executor;
  private final boolean enabled;

  public AccountsListClient(RequestFactory6 factory,
      DownloadCoordinator coordinator,
      RequestQueue queue,
      ConfigSource4 config,
      Executor executor) {

    // The superclass is set up first, because the converter's constructor calls getStore() on this
    // client.
    super(coordinator, queue);

    this.converter = new AccountsListConverter(this, factory);
    this.executor = executor;
    this.enabled = ConfigDefaults.readEnabled(config);
  }

  @Deprecated
  public void loadAccounts(
      Identity singleton,
      Identity selectedAccount,
      ResponseCallback callback,
      String lookupId, int skipCount) {

    // Always passes a null token, so the built request carries no token.
    AccountsListRequest request =
     createRequest(singleton, selectedAccount, lookupId, skipCount, null);

    converter.fetchWithListener(request, callback);
  }

  /**
   * Returns an {@link AccountsListRequest} for the given token.
   */
  public AccountsListRequest createRequest(Identity singleton,
      Identity selectedAccount, String lookupId, int skipCount, String token) {

    // registry comes from the superclass; enabled is the value read at construction.
    return new AccountsListRequest(registry, singleton, selectedAccount,
        lookupId, skipCount, token, enabled);
  }
}
