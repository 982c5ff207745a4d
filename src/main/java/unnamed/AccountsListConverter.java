/*
 * Decodes accounts-list responses: the superclass gets AccountsListResponse.DEFAULT_INSTANCE as
 * the response type, and buildResult wraps each parsed response in a ReelConfigAccessor.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Converts an {@link AccountsListResponse} into a {@link ReelConfigAccessor}.
 */
public final class AccountsListConverter extends ObserverProtoCall {

  public AccountsListConverter(AccountsListClient client, RequestFactory6
      factory) {
    super(factory, client.getStore(),
        AccountsListResponse.DEFAULT_INSTANCE, PrefetchScheduler2.DEFAULT,
        new SupplierHolder(17),
        new CounterHolder(15));
  }

  @Override
  public final Object buildResult(MessageLite rawResponse) {
    // The cast matches the AccountsListResponse default instance handed to the superclass.
    final AccountsListResponse proto = (AccountsListResponse) rawResponse;
    return new ReelConfigAccessor(proto);
  }
}
