package unnamed;

public final class ExperimentConfigExtensions {
  private ExperimentConfigExtensions() {}

  /**
   * Field number 49706687 on CommandProto; changing it leaves already encoded values under the old
   * number unrecognized.
   */
  public static final aiop experimentConfigExtension =
      aior.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        ExperimentConfig2.DEFAULT_INSTANCE,
        ExperimentConfig2.DEFAULT_INSTANCE,
        null,
        49706687,
        aird.MESSAGE,
        ExperimentConfig2.class);
}
