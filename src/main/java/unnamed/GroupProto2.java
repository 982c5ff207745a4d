package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupProto2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final GroupProto2 defaultInstance = new GroupProto2();
   private byte memoizedInitialized = 2;
   private int g;
   public OptionsProto b;
   private OptionsProto h;
   public OptionsProto c;
   private OptionsProto i;
   public OptionsProto d;
   public OptionsProto e;
   private OptionsProto j;
   public OptionsProto f;

   static {
      GeneratedMessageLite.registerDefaultInstance(GroupProto2.class, defaultInstance);
   }

   private GroupProto2() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         return (byte)this.memoizedInitialized;
      case 1:
         this.memoizedInitialized = arg1 == null ? (byte)0 : (byte)1;
         break;
      case 2:
         Object[] fieldNames = {"g", "b", "c", "h", "d", "e", "f", "i", "j"};
         result = newMessageInfo(defaultInstance, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\b\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007", fieldNames);
         break;
      case 3:
         result = new GroupProto2();
         break;
      case 4:
         result = new GeneratedMessageLite.Builder(defaultInstance) {};
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      }

      return result;
   }
}
