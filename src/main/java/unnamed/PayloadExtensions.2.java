package unnamed;

public final class PayloadExtensions {
   public static final aiop payloadExtension;

   private PayloadExtensions() {
   }

   static {
      CommandProto containingDefault = CommandProto.DEFAULT_INSTANCE;
      ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
      // Attaches ConfigMessage to CommandProto as extension number 48687757. Changing the number
      // breaks reading existing payloads.
      payloadExtension = aior.newSingularGeneratedExtension(containingDefault, defaultInstance, defaultInstance, null, 48687757, aird.MESSAGE, ConfigMessage.class);
   }
}
