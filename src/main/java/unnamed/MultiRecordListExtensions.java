package unnamed;

public final class MultiRecordListExtensions {
  private MultiRecordListExtensions() {}

  /**
   * Extends ExtensionTarget, not CommandProto; 164296548 must stay unique among that message's
   * fields.
   */
  public static final aiop multiRecordListExtension =
      aior.newSingularGeneratedExtension(
        ExtensionTarget.DEFAULT_INSTANCE,
        MultiRecordList.DEFAULT_INSTANCE,
        MultiRecordList.DEFAULT_INSTANCE,
        null,
        164296548,
        aird.MESSAGE,
        MultiRecordList.class);
}
