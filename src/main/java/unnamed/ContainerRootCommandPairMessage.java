package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerRootCommandPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContainerRootCommandPairMessage defaultInstance;
   // Field names are resolved by name from the message info below.
   private int b;
   private ListContainer c;
   private ExtensionContainer d;
   private CommandProto e;
   private CommandProto f;
   private byte memoizedIsInitialized;
   
   static {
      defaultInstance = new ContainerRootCommandPairMessage();
      registerDefaultInstance(ContainerRootCommandPairMessage.class, ContainerRootCommandPairMessage.defaultInstance);
   }
   
   private ContainerRootCommandPairMessage() {
      super();
      this.memoizedIsInitialized = 2;
   }
   
   @Override
   protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0: {
            result = this.memoizedIsInitialized;
            return result;
         }
         case 1: {
            this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
            return null;
         }
         case 2: {
            result = newMessageInfo(ContainerRootCommandPairMessage.defaultInstance, "\u0001\u0004\0\u0001\u0005\u000f\u0004\0\0\u0004\u0005\u1409\n\u0006\u1409\f\n\u1409\r\u000f\u1409\u000f", new Object[]{"b", "c", "d", "e", "f"});
            return result;
         }
         case 3: {
            result = new ContainerRootCommandPairMessage();
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(ContainerRootCommandPairMessage.defaultInstance) {};
            return result;
         }
         case 5: {
            result = ContainerRootCommandPairMessage.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(ContainerRootCommandPairMessage.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
}
