package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionExtensionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int e;
   public String b;
   public HeaderProto c;
   public BodyProto d;
   public static final ActionExtensionProto DEFAULT_INSTANCE = new ActionExtensionProto();
   private byte memoizedIsInitialized;

   private ActionExtensionProto() {
      this.b = "";
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch(methodToInvoke.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(obj == null ? 0 : 1);
         return null;
      case 2:
         Object[] fieldInfo = new Object[]{"e", "b", "c", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0002\u0001\u1008\0\u0002\u1409\u0001\u0003\u1409\u0002", fieldInfo);
      case 3:
         return new ActionExtensionProto();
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
      GeneratedMessageLite.registerDefaultInstance(ActionExtensionProto.class, DEFAULT_INSTANCE);
   }
}
