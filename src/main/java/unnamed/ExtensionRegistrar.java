package unnamed;

public final class ExtensionRegistrar {
  private ExtensionRegistrar() {}

  public static final aiop extension;
  static {
    ExtensionHostMessage containingType = ExtensionHostMessage.DEFAULT_INSTANCE;
    RendererConfigMessage messageDefaultInstance = RendererConfigMessage.DEFAULT_INSTANCE;
    // Registers RendererConfigMessage as a singular message extension of ExtensionHostMessage,
    // field number 55419609.
    extension = aior.newSingularGeneratedExtension(
            containingType,
            messageDefaultInstance,
            messageDefaultInstance,
            null,
            55419609,
            aird.MESSAGE,
            RendererConfigMessage.class);
  }
}
