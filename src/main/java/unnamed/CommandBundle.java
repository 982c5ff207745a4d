package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CommandBundle DEFAULT_INSTANCE;
   private int b;
   private ItemGroup c;
   private ExtendableElement d;
   private ExtendableElement e;
   private ItemGroup f;
   private ExtendableElement g;
   private ExtendableElement h;
   private CommandProto i;
   private CommandProto j;
   private ExtendableElement k;
   private ExtraSpec l;
   private ExtendableElement m;
   private ExtendableElement n;
   private ExtendableElement o;
   private byte memoizedIsInitialized;

   private CommandBundle() {
      this.memoizedIsInitialized = 2;
      emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            byte value = arg0 == null ? (byte)0 : 1;
            this.memoizedIsInitialized = value;
            return null;
         case 2:
            Object[] fieldNames = new Object[]{"b", "c", "d", "e", "h", "i", "j", "k", "l", "f", "g", "m", "n", "o"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\r\0\u0001\u0001\u0019\r\0\0\r\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0005\u0006\u1409\u0007\u0007\u1409\b\t\u1409\n\r\u1409\u000b\u000e\u1409\u0003\u000f\u1409\u0004\u0011\u1409\f\u0014\u1409\u000e\u0019\u1409\u0013", fieldNames);
         case 3:
            return new CommandBundle();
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
      CommandBundle instance = new CommandBundle();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(CommandBundle.class, instance);
   }
}
