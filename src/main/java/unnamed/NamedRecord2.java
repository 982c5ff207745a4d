package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NamedRecord2 DEFAULT_INSTANCE;
   public int b;
   public int c;
   public long d;
   public int f;
   public long g;
   public String e;
   public String h;

   private NamedRecord2() {
      this.emptyIntList();
      this.e = "";
      this.h = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] fields = new Object[]{"b", "c", "d", "e", "f", NamedRecord2Verifiers.fFieldVerifier, "g", "h"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0002\b\u0006\0\0\0\u0002\u100c\u0001\u0003\u1002\u0002\u0005\u1208\u0003\u0006\u180c\u0004\u0007\u1002\u0005\b\u1208\u0006", fields);
      case 3:
         return new NamedRecord2();
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return result;
      }
   }

   static {
      NamedRecord2 instance = new NamedRecord2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(NamedRecord2.class, instance);
   }
}
