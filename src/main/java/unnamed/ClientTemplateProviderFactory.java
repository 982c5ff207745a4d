/*
 * Builds a ClientTemplateProvider from injected config values each time create() is called. Two
 * values are pushed through static setters on ClientTemplateProvider before the instance exists.
 * Six booleans, plus two arguments fixed at false, go to ClientTemplateProvider.create. Three more
 * values switch on instance settings afterwards. A missing value falls back to false, or to 0 for
 * the one integer, so an empty config yields a provider with all of these switches off.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;

/** Creates and configures the {@link ClientTemplateProvider}. */
public final class ClientTemplateProviderFactory implements ObjectFactory {
  /**
   * Unlike every other field, this one is read as an Integer rather than a Boolean, and only the
   * exact value 1 enables the setting.
   */
  public final ConfigValue lazyEkoBytecodeCompilation;
  public final ConfigValue enableEkoArenaFieldSetPresize;
  public final ConfigValue enableEkoDirectCompilation;
  public final ConfigValue enableEkoUnlockedTransformParse;
  public final ConfigValue enableTrimMemory;
  public final ConfigValue enableFlagOne;
  public final ConfigValue enableFlagTwo;
  public final ConfigValue enableFlagThree;
  public final ConfigValue enableFlagFour;
  public final ConfigValue enableFlagFive;
  public final ConfigValue enableFlagSix;

  public ClientTemplateProviderFactory(
      ConfigValue enableEkoArenaFieldSetPresize,
      ConfigValue enableEkoUnlockedTransformParse,
      ConfigValue enableFlagOne,
      ConfigValue enableFlagTwo,
      ConfigValue enableFlagThree,
      ConfigValue enableFlagFour,
      ConfigValue enableFlagFive,
      ConfigValue enableFlagSix,
      ConfigValue lazyEkoBytecodeCompilation,
      ConfigValue enableTrimMemory,
      ConfigValue enableEkoDirectCompilation) {
    this.enableEkoArenaFieldSetPresize = enableEkoArenaFieldSetPresize;
    this.enableEkoUnlockedTransformParse = enableEkoUnlockedTransformParse;
    this.enableFlagOne = enableFlagOne;
    this.enableFlagTwo = enableFlagTwo;
    this.enableFlagThree = enableFlagThree;
    this.enableFlagFour = enableFlagFour;
    this.enableFlagFive = enableFlagFive;
    this.enableFlagSix = enableFlagSix;
    this.lazyEkoBytecodeCompilation = lazyEkoBytecodeCompilation;
    this.enableTrimMemory = enableTrimMemory;
    this.enableEkoDirectCompilation = enableEkoDirectCompilation;
  }

  @Override
  public final Object create() {
    // These two setters are static and are called before ClientTemplateProvider.create(), so their
    // effect is not tied to the instance this method returns.
    ClientTemplateProvider.setEnableEkoArenaFieldSetPresize(
        ((Boolean) enableEkoArenaFieldSetPresize.getOrDefault(false)).booleanValue());
    ClientTemplateProvider.setEnableEkoUnlockedTransformParse(
        ((Boolean) enableEkoUnlockedTransformParse.getOrDefault(false)).booleanValue());
    boolean enableFlagOneValue = (Boolean) enableFlagOne.getOrDefault(false);
    boolean enableFlagTwoValue = (Boolean) enableFlagTwo.getOrDefault(false);
    boolean enableFlagThreeValue = (Boolean) enableFlagThree.getOrDefault(false);

    // This value and enableFlagEightValue go in as the fourth and seventh arguments of create().
    // Both are always false and are not read from any config value.
    boolean enableFlagSevenValue = false;
    boolean enableFlagFourValue = (Boolean) enableFlagFour.getOrDefault(false);
    boolean enableFlagFiveValue = (Boolean) enableFlagFive.getOrDefault(false);

    boolean enableFlagEightValue = false;
    boolean enableFlagSixValue = (Boolean) enableFlagSix.getOrDefault(false);

    ClientTemplateProvider clientTemplateProvider =
        ClientTemplateProvider.create(
            enableFlagOneValue,
            enableFlagTwoValue,
            enableFlagThreeValue,
            enableFlagSevenValue,
            enableFlagFourValue,
            enableFlagFiveValue,
            enableFlagEightValue,
            enableFlagSixValue);

    // Throws NullPointerException at this point if create() returned null, before any instance
    // setter runs.
    clientTemplateProvider.getClass();

    // Any integer other than 1, including the default 0 or a value such as 2, makes no call. The
    // three setters below only ever pass true, so a false config leaves the provider's own default
    // in place.
    if (((Integer) lazyEkoBytecodeCompilation.getOrDefault(0)).intValue() == 1) {
      clientTemplateProvider.setEnableLazyEkoBytecodeCompilation(true);
    }

    if (((Boolean) enableTrimMemory.getOrDefault(false)).booleanValue()) {
      clientTemplateProvider.setEnableTrimMemory(true);
    }

    if (((Boolean) enableEkoDirectCompilation.getOrDefault(false)).booleanValue()) {
      clientTemplateProvider.setEnableEkoDirectCompilation(true);
    }

    return clientTemplateProvider;
  }
}
