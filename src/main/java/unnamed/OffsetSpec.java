package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OffsetSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final OffsetSpec DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   public int b;
   public EntityMetrics c;

   private OffsetSpec() {
   }

   public OffsetSpec(int unused) {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"b", "c"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
      case 3:
         return new OffsetSpec(0);
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 7:
      default:
         return null;
      }
   }

   static {
      DEFAULT_INSTANCE = new OffsetSpec(0);
      GeneratedMessageLite.registerDefaultInstance(OffsetSpec.class, DEFAULT_INSTANCE);
   }
}
