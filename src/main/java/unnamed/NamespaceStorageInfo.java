/*
 * Counts documents for one namespace as a protobuf-lite message. It holds a namespace string,
 * totals of alive and expired documents, and three more alive counts and three more expired counts
 * split by usage type. The counts are plain int fields without accessors, so the protobuf runtime
 * reads and writes them through the field layout that dynamicMethod returns. The static block
 * registers the shared default instance, whose fields are all empty or zero.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NamespaceStorageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int NAMESPACE_FIELD_NUMBER = 1;
   public static final int NUM_ALIVE_DOCUMENTS_FIELD_NUMBER = 2;
   public static final int NUM_ALIVE_DOCUMENTS_USAGE_TYPE1_FIELD_NUMBER = 4;
   public static final int NUM_ALIVE_DOCUMENTS_USAGE_TYPE2_FIELD_NUMBER = 5;
   public static final int NUM_ALIVE_DOCUMENTS_USAGE_TYPE3_FIELD_NUMBER = 6;
   public static final int NUM_EXPIRED_DOCUMENTS_FIELD_NUMBER = 3;
   public static final int NUM_EXPIRED_DOCUMENTS_USAGE_TYPE1_FIELD_NUMBER = 7;
   public static final int NUM_EXPIRED_DOCUMENTS_USAGE_TYPE2_FIELD_NUMBER = 8;
   public static final int NUM_EXPIRED_DOCUMENTS_USAGE_TYPE3_FIELD_NUMBER = 9;
   private static volatile Parser PARSER = null;
   public static final NamespaceStorageInfo DEFAULT_INSTANCE = new NamespaceStorageInfo();
   private int bitField0_;
   /**
    * Only namespace_ has an explicit initializer; the int counts rely on Java's default of 0.
    */
   public String namespace_ = "";
   public int numAliveDocuments_;
   public int numExpiredDocuments_;
   private int numAliveDocumentsUsageType1_;
   private int numAliveDocumentsUsageType2_;
   private int numAliveDocumentsUsageType3_;
   private int numExpiredDocumentsUsageType1_;
   private int numExpiredDocumentsUsageType2_;
   private int numExpiredDocumentsUsageType3_;

   /**
    * Field initializers run before this empty body, so nothing is left to set up here.
    */
   private NamespaceStorageInfo() {
   }

   // Generated-message operations: initialization flag, message info, new instance, builder, default instance.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
       int methodToInvoke = invoked.ordinal() + 1;
      switch (methodToInvoke - 1) {
         case 0:
            // Reports every instance as initialized, whichever fields are set.
            return (byte) 1;
         case 6:
             return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         case 1:
         default:
            throw null;
         case 2:
            // The array follows field numbers, not the order the constants are declared in:
            // namespace 1, alive 2, expired 3, alive usage types 4 to 6, expired usage types 7 to
            // 9.
            Object[] objects = new Object[]{"bitField0_", "namespace_", "numAliveDocuments_", "numExpiredDocuments_", "numAliveDocumentsUsageType1_", "numAliveDocumentsUsageType2_", "numAliveDocumentsUsageType3_", "numExpiredDocumentsUsageType1_", "numExpiredDocumentsUsageType2_", "numExpiredDocumentsUsageType3_"};
            String info = "";
            NamespaceStorageInfo defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, info, objects);
         case 3:
            return new NamespaceStorageInfo();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      // DEFAULT_INSTANCE is declared above, so it is already built when it is registered.
      GeneratedMessageLite.registerDefaultInstance(NamespaceStorageInfo.class, DEFAULT_INSTANCE);
   }
}
