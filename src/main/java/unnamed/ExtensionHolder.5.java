package unnamed;

public final class ExtensionHolder {
  /**
   * Singular message extension on ExtensionHost, field number 37123, holding ExtensionPayload.
   */
  public static final aiop extension = aior
      .newSingularGeneratedExtension(
          ExtensionHost.DEFAULT_INSTANCE,
          ExtensionPayload.DEFAULT_INSTANCE,
          ExtensionPayload.DEFAULT_INSTANCE,
          null,
          37123,
          aird.MESSAGE,
          ExtensionPayload.class);
}
