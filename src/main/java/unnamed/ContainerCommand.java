package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContainerCommand DEFAULT_INSTANCE = new ContainerCommand();
   private int b;
   private ContainerSettings c;
   private ContainerSettings d;
   private CommandProto e;
   private Layout f;
   private byte memoizedIsInitialized = (byte)2;

   private ContainerCommand() {
   }

   static {
      registerDefaultInstance(ContainerCommand.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals: get/set memoized flag, message info, new instance, builder, default instance, parser.
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2:
            Object info = "\u0001\u0004\u0000\u0001\u0001\b\u0004\u0000\u0000\u0004\u0001\u1409\u0001\u0002\u1409\u0002\u0007\u1409\u0006\b\u1409\u0007";
            Object[] objects = new Object[]{"b", "c", "d", "e", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, (String)info, objects);
         case 3:
            return new ContainerCommand();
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
}
