/*
 * Builds one ClientConfig when the class is first loaded and exposes it as DEFAULT_CONFIG. The
 * config has one section holding one entry, and that entry's value carries a flag set to its
 * default.
 */
package unnamed;

public final class ClientConfigHolder {

  public static final ClientConfig DEFAULT_CONFIG;

  static {
    ClientConfigBuilder configBuilder = new ClientConfigBuilder();
    int defaultId = ConfigDefaults.DEFAULT_ID;
    ConfigSectionBuilder sectionBuilder = new ConfigSectionBuilder();
    ConfigValueBuilder valueBuilder = new ConfigValueBuilder();
    ConfigFlagBuilder flagBuilder = new ConfigFlagBuilder();
    flagBuilder.setId(77296450);
    flagBuilder.setDefault();
    valueBuilder.setFlag(flagBuilder);
    ConfigEntryBuilder entryBuilder = new ConfigEntryBuilder();
    entryBuilder.setId(395487482);
    entryBuilder.setValue(valueBuilder);
    sectionBuilder.setEntry(entryBuilder);
    configBuilder.setSection(sectionBuilder);
    // Only the outermost builder is built; the nested builders are handed to their parents as
    // builders.
    DEFAULT_CONFIG = configBuilder.build();
  }
}
