/*
 * Creates and sends "submit_form" requests. The constructor works out once, from the config
 * source, whether auth is enabled, and prepares a ProtoRequest for the response type.
 * createRequest makes a SubmitFormRequest carrying the registry, an identity from the account
 * source and that flag. sendRequest sends it asynchronously on the given executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class SubmitFormHandler extends RequestFactory7 {

  public final Object accountSource;
  public final boolean isEnabled;
  public final ProtoRequest requestFactory;

  public SubmitFormHandler(DownloadCoordinator registry, RequestQueue queue,
      ResultProvider2 accountProvider,
      ConfigSource4 settingsProvider, RequestFactory6 retryConfig) {
    super(registry, queue);
    this.accountSource = accountProvider;
    this.isEnabled = ConfigDefaults.checkEnabled(settingsProvider);
    this.requestFactory = createRequest(SubmitFormParams.defaultInstance,
        retryConfig, new ListFunction(11),
        new MapFunction(6));
  }

  /**
   * Same wiring as the other constructor, but with ConfigMessage12 as the response default and
   * different request and response functions.
   */
  public SubmitFormHandler(DownloadCoordinator registry, RequestQueue queue,
      ResultSource3 accountSource,
      ConfigSource4 configSource, RequestFactory6 factory) {
    super(registry, queue);
    this.accountSource = accountSource;
    this.isEnabled = ConfigDefaults.checkEnabled(configSource);
    this.requestFactory = createRequest(ConfigMessage12.DEFAULT_INSTANCE,
        factory, new ContextApplier(13), new ResponseFieldExtractor(8));
  }

  public final SubmitFormRequest createRequest() {
    return new SubmitFormRequest(
        this.registry, ((
        ResultSource3)
        this.accountSource).getEmpty(), this.isEnabled);
  }

  public final ListenableFuture sendRequest(SubmitFormRequest request, Executor executor) {
    return this.requestFactory.sendAsyncOn(request, executor, null);
  }
}
