package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChipCloudCountSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudCountSpec DEFAULT_INSTANCE;
   public int b;
   public int c;

   private ChipCloudCountSpec() {
   }

   public ChipCloudCountSpec(int unused) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] fieldNames = new Object[]{"b", "c", ChipCloudVerifiers.COUNT_ENUM_VERIFIER};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", fieldNames);
         case 3:
            return new ChipCloudCountSpec(0);
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      ChipCloudCountSpec instance = new ChipCloudCountSpec(0);
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudCountSpec.class, instance);
   }
}
