package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedCommandHolderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NestedCommandHolderMessage DEFAULT_INSTANCE = new NestedCommandHolderMessage();
     private int b;
     private CommandProto c;
   
    private byte memoizedIsInitialized;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
       boolean initialized = true;
       switch(method.ordinal()) {
       case 0:
          return this.memoizedIsInitialized;
       case 2:
          Object[] objects = new Object[]{"b", "c"};
          String info = "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
       case 3:
          return new NestedCommandHolderMessage();
       case 4:
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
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
   
    private NestedCommandHolderMessage() {
       this.memoizedIsInitialized = 2;
    }
   
     static {
      GeneratedMessageLite.registerDefaultInstance(NestedCommandHolderMessage.class, DEFAULT_INSTANCE);
   }
}
