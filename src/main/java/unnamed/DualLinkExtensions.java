package unnamed;

public final class DualLinkExtensions {
  /**
   * Both extensions below target ExtensionTarget, so 106887036 and 106894322 must stay distinct
   * from each other and every other field there.
   */
  public static final aiop dualLinkExtension =
      aior.newSingularGeneratedExtension(
        ExtensionTarget.DEFAULT_INSTANCE,
        DualLinkMessage2.DEFAULT_INSTANCE,
        DualLinkMessage2.DEFAULT_INSTANCE,
        null,
        106887036,
        aird.MESSAGE,
        DualLinkMessage2.class);

    public static final aiop dualLinkSecondaryExtension =
      aior.newSingularGeneratedExtension(
        ExtensionTarget.DEFAULT_INSTANCE,
        LinkedRecord.DEFAULT_INSTANCE,
        LinkedRecord.DEFAULT_INSTANCE,
        null,
        106894322,
        aird.MESSAGE,
        LinkedRecord.class);
}
