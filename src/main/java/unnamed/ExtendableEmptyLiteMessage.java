package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableEmptyLiteMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
   public static final ExtendableEmptyLiteMessage DEFAULT_INSTANCE = new ExtendableEmptyLiteMessage();
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
       boolean initialized = true;
       switch(method.ordinal()) {
       case 0:
          return this.memoizedIsInitialized;
       case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
       case 3:
          return new ExtendableEmptyLiteMessage();
       case 4:
          return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
       case 5:
          return DEFAULT_INSTANCE;
       case 6:
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
       case 1:
          if(arg0 == null) {
             initialized = false;
          }
          
          this.memoizedIsInitialized = (byte)(initialized?1:0);
          return null;
       default:
          return null;
       }
    }
   
    private ExtendableEmptyLiteMessage() {}
   
     static {
      GeneratedMessageLite.registerDefaultInstance(ExtendableEmptyLiteMessage.class, DEFAULT_INSTANCE);
   }
}
