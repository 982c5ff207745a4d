package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizeSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SizeSpec DEFAULT_INSTANCE;
   // Field names are resolved by name from the message info.
   public int b;
   public EntityMetrics d;
   public EntityMetrics e;
   public float f;
   public int c;
   public int g;
   public float h;

   private SizeSpec() {
      this.c = 1;
      this.g = 2;
      this.h = 2.0F;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"b", "c", EnumVerifiers.verifier4, "d", "e", "f", "g", EnumVerifiers.verifier5, "h"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1001\u0003\u0005\u180c\u0004\u0006\u1001\u0005", objects);
      case 3:
         return new SizeSpec();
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
      DEFAULT_INSTANCE = new SizeSpec();
      GeneratedMessageLite.registerDefaultInstance(SizeSpec.class, DEFAULT_INSTANCE);
   }
}
