package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
   public static final EmptyMessage2 DEFAULT_INSTANCE;

   private EmptyMessage2() {}

   public EmptyMessage2(int i) {}

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch (methodToInvoke.ordinal()) {
         case 0:
            return null;
         case 1:
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
         case 3:
            return new EmptyMessage2(0);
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
      EmptyMessage2 defaultInstance = new EmptyMessage2(0);
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(EmptyMessage2.class, defaultInstance);
   }
}
