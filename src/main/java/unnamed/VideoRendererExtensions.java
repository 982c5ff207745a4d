package unnamed;

public final class VideoRendererExtensions {
   public static final aiop videoRendererExtension;
   
   static {
      final ContainerRoot defaultInstance = ContainerRoot.DEFAULT_INSTANCE;
      final PayloadMessage payloadInstance = PayloadMessage.DEFAULT_INSTANCE;
      // Singular ContainerRoot extension at field 61554017; reading it when unset returns
      // PayloadMessage's default instance.
      videoRendererExtension = aior.newSingularGeneratedExtension(defaultInstance, payloadInstance, payloadInstance, null, 61554017, aird.MESSAGE, PayloadMessage.class);
   }
   
   private VideoRendererExtensions() {
      super();
   }
}
