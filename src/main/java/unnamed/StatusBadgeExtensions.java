package unnamed;

public final class StatusBadgeExtensions {
   public static final aiop statusBadgeExtension;
   
   static {
      final ContainerRoot defaultInstance = ContainerRoot.DEFAULT_INSTANCE;
      final CloseCommandMessage messageInstance = CloseCommandMessage.defaultInstance;
      // Singular ContainerRoot extension at field 341525695; reading it when unset returns
      // CloseCommandMessage's default instance.
      statusBadgeExtension = aior.newSingularGeneratedExtension(defaultInstance, messageInstance, messageInstance, null, 341525695, aird.MESSAGE, CloseCommandMessage.class);
   }
   
   private StatusBadgeExtensions() {
      super();
   }
}
