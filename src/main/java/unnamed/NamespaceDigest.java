package unnamed;

public final class NamespaceDigest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int DIGEST_FIELD_NUMBER = 1;
   public static final int NAMESPACE_FIELD_NUMBER = 3;
   private static volatile Parser PARSER = null;
   public static final NamespaceDigest DEFAULT_INSTANCE = new NamespaceDigest();
   public int bitField0_;
   public ByteString digest_;
   public String namespace_;

   private NamespaceDigest() {
      this.digest_ = ByteString.EMPTY;
      this.namespace_ = "";
   }

   // Generated-message operations: initialization flag, message info, new instance, builder, default instance.
   @Override
   protected final Object a(int methodToInvoke) {
      switch (methodToInvoke - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "digest_", "namespace_"};
            String info = "";
            NamespaceDigest defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, info, objects);
         case 3:
            return new NamespaceDigest();
         case 4:
            return new lwz(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(NamespaceDigest.class, DEFAULT_INSTANCE);
   }
}
