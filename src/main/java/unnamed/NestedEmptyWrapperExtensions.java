package unnamed;

public final class NestedEmptyWrapperExtensions {
  private NestedEmptyWrapperExtensions() {}

  /**
   * Extends CommandProto at 54240896; NestedEmptyWrapper's default instance is what reads return
   * when the extension is unset.
   */
  public static final aiop nestedEmptyWrapperExtension =
      aior.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        NestedEmptyWrapper.DEFAULT_INSTANCE,
        NestedEmptyWrapper.DEFAULT_INSTANCE,
        null,
        54240896,
        aird.MESSAGE,
        NestedEmptyWrapper.class);
}
