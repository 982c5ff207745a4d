package unnamed;

public final class ExtensionHolder4 {
  public static final LiteExtension appExtension;

  static {
    // A singular AppExtension message field on CommandProto, with field number 51958981.
    appExtension = LiteMessage.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, AppExtension.DEFAULT_INSTANCE, AppExtension.DEFAULT_INSTANCE, null, 51958981, WireFieldType.MESSAGE, AppExtension.class);
  }

  private ExtensionHolder4() {
  }
}
