package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerRootCommandGroupMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ContainerRootCommandGroupMessage defaultInstance;
   // Field names are resolved by name from the message info below.
   private int b;
   private CommandProto c;
   private ExtensionContainer d;
   private ExtensionContainer e;
   private ExtensionContainer f;
   private ExtensionContainer g;
   private byte memoizedIsInitialized;
   
   static {
      defaultInstance = new ContainerRootCommandGroupMessage();
      registerDefaultInstance(ContainerRootCommandGroupMessage.class, ContainerRootCommandGroupMessage.defaultInstance);
   }
   
   private ContainerRootCommandGroupMessage() {
      super();
      this.memoizedIsInitialized = 2;
      this.emptyProtobufList();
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
            result = newMessageInfo(ContainerRootCommandGroupMessage.defaultInstance, "\u0001\u0005\0\u0001\u0004\t\u0005\0\0\u0005\u0004\u1409\u0002\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\t\u1409\u0004", new Object[]{"b", "c", "e", "f", "g", "d"});
            return result;
         }
         case 3: {
            result = new ContainerRootCommandGroupMessage();
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(ContainerRootCommandGroupMessage.defaultInstance) {};
            return result;
         }
         case 5: {
            result = ContainerRootCommandGroupMessage.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(ContainerRootCommandGroupMessage.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
}
