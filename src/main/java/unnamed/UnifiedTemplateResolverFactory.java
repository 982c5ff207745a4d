/*
 * Builds a UnifiedTemplateResolver from a client template provider and a set of config values on
 * each create() call. The debugger client is fetched only when debuggerEnabled is true, and the
 * wasm provider only when either wasm flag is true; otherwise null is passed in their place. The
 * performance logger, capabilities store and theme store are always fetched, by casting their
 * holders to PresentConfigValue and calling get() on the Provider inside. Boolean settings default
 * to false and integer settings to 0 when unset.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.CapabilitiesStore;
import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.PerformanceLogger;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;
import javax.inject.Provider;

public final class UnifiedTemplateResolverFactory implements ObjectFactory {

  /**
   * get() is called on this provider once per create(), before any config value is read.
   */
  public final Provider clientTemplateProvider;
  public final ConfigValue debuggerEnabled;
  public final Provider debuggerClientProvider;
  public final ConfigValue intSettingOne;
  public final ConfigValue intSettingTwo;
  public final ConfigValue wasmEnabled;
  public final ConfigValue wasmFallbackEnabled;
  /**
   * The performance, capabilities and theme holders are always cast to PresentConfigValue in
   * create(), and this wasm holder is cast whenever either wasm flag is on. A holder of any other
   * ConfigValue type there throws ClassCastException.
   */
  public final ConfigValue wasmProviderHolder;
  public final ConfigValue performanceLoggerHolder;
  public final ConfigValue flagOne;
  public final ConfigValue capabilitiesStoreHolder;
  public final ConfigValue themeStoreHolder;
  public final ConfigValue flagTwo;
  public final ConfigValue flagThree;
  public final ConfigValue flagFour;
  public final ConfigValue flagFive;

  public UnifiedTemplateResolverFactory(
      Provider clientTemplateProvider,
      ConfigValue debuggerEnabled,
      Provider debuggerClientProvider,
      ConfigValue intSettingOne,
      ConfigValue intSettingTwo,
      ConfigValue wasmEnabled,
      ConfigValue wasmFallbackEnabled,
      ConfigValue wasmProviderHolder,
      ConfigValue performanceLoggerHolder,
      ConfigValue flagOne,
      ConfigValue capabilitiesStoreHolder,
      ConfigValue themeStoreHolder,
      ConfigValue flagTwo,
      ConfigValue flagThree,
      ConfigValue flagFour,
      ConfigValue flagFive) {
    this.clientTemplateProvider = clientTemplateProvider;
    this.debuggerEnabled = debuggerEnabled;
    this.debuggerClientProvider = debuggerClientProvider;
    this.intSettingOne = intSettingOne;
    this.intSettingTwo = intSettingTwo;
    this.wasmEnabled = wasmEnabled;
    this.wasmFallbackEnabled = wasmFallbackEnabled;
    this.wasmProviderHolder = wasmProviderHolder;
    this.performanceLoggerHolder = performanceLoggerHolder;
    this.flagOne = flagOne;
    this.capabilitiesStoreHolder = capabilitiesStoreHolder;
    this.themeStoreHolder = themeStoreHolder;
    this.flagTwo = flagTwo;
    this.flagThree = flagThree;
    this.flagFour = flagFour;
    this.flagFive = flagFive;
  }

  @Override
  public final Object create() {
    // Reads a static field of UnifiedTemplateResolver; the value is unused.
    Object resolverField = UnifiedTemplateResolver.a;

    ClientTemplateProvider clientTemplateProvider =
        (ClientTemplateProvider) this.clientTemplateProvider.get();

    // When the flag is off, the provider's get() is never called, so no DebuggerClient is created
    // and the resolver receives null.
    DebuggerClient debuggerClient =
        ((Boolean) debuggerEnabled.getOrDefault(false)).booleanValue()
            ? (DebuggerClient) debuggerClientProvider.get()
            : null;

    int intSettingOneValue = (Integer) intSettingOne.getOrDefault(0);
    int intSettingTwoValue = (Integer) intSettingTwo.getOrDefault(0);

    // wasmFallbackEnabled only decides whether the provider is fetched. The resolver receives
    // wasmEnabled alone as its own flag, so with only the fallback on it gets a provider together
    // with false.
    WasmTemplateProvider wasmTemplateProvider =
        (((Boolean) wasmEnabled.getOrDefault(false)).booleanValue()
                || ((Boolean) wasmFallbackEnabled.getOrDefault(false)).booleanValue())
            ? (WasmTemplateProvider) ((Provider) ((PresentConfigValue) wasmProviderHolder).provider).get()
            : null;

    // The logger passed in is the performanceLogger field of the PerformanceSource that its
    // provider returns, not the provider's result itself. The two integer settings follow the
    // debugger client in the argument order.
    return new UnifiedTemplateResolver(
        clientTemplateProvider,
        debuggerClient,
        intSettingOneValue,
        intSettingTwoValue,
        wasmTemplateProvider,
        (Boolean) wasmEnabled.getOrDefault(false),
        ((PerformanceSource) ((Provider) ((PresentConfigValue) performanceLoggerHolder).provider).get())
            .performanceLogger,
        (Boolean) flagOne.getOrDefault(false),
        (CapabilitiesStore) ((Provider) ((PresentConfigValue) capabilitiesStoreHolder).provider).get(),
        (ThemeStore) ((Provider) ((PresentConfigValue) themeStoreHolder).provider).get(),
        (Boolean) flagTwo.getOrDefault(false),
        (Boolean) flagThree.getOrDefault(false),
        (Boolean) flagFour.getOrDefault(false),
        (Boolean) flagFive.getOrDefault(false));
  }
}
