package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int b;
   private DetailProto c;
   private DetailProto d;
   private ExtendableProto e;
   private ExtendableProto f;
   private ExtendableProto g;
   private ExtendableProto h;
   private ExtendableProto i;
   private CommandProto j;
   private ExtendableProto k;
   private ExtendableProto l;
   public static final ActionProto DEFAULT_INSTANCE = new ActionProto();
   private byte memoizedIsInitialized = 2;

   private ActionProto() {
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
         Object[] fieldInfo = new Object[]{"b", "c", "d", "g", "h", "i", "j", "e", "f", "k", "l"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0004!\n\0\0\n\u0004\u1409\u0001\u0005\u1409\u0002\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\f\u1409\t\r\u1409\u0003\u000e\u1409\u0004\u001c\u1409\u000f!\u1409\u0018", fieldInfo);
      case 3:
         return new ActionProto();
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
      GeneratedMessageLite.registerDefaultInstance(ActionProto.class, DEFAULT_INSTANCE);
   }
}
