package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CommandedMessage DEFAULT_INSTANCE = new CommandedMessage();
   public static final GeneratedMessageLite.GeneratedExtension COMMAND_EXTENSION;
     public int c;
     public float d;
     public CommandProto e;
     private byte memoizedIsInitialized;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
       boolean initialized = true;
       switch(method.ordinal()) {
       case 0:
          return this.memoizedIsInitialized;
       case 1:
          if(arg0 == null) {
             initialized = false;
          }
          
          this.memoizedIsInitialized = (byte)(initialized?1:0);
          return null;
       case 2:
          Object[] objects = new Object[]{"c", "d", "e"};
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1001\u0000\u0002\u1409\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
       case 3:
          return new CommandedMessage();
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
   
    private CommandedMessage() {
       this.memoizedIsInitialized = 2;
    }
   
     static {
      GeneratedMessageLite.registerDefaultInstance(CommandedMessage.class, DEFAULT_INSTANCE);
      COMMAND_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 182590845, WireFormat.FieldType.MESSAGE, CommandedMessage.class);
   }
}
