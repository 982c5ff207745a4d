package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairedBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final PairedBlock DEFAULT_INSTANCE = new PairedBlock();
   private SubElement c;
   private CommandProto e;
   private SubElement d;
   private int b;
   private byte memoizedIsInitialized = 2;


   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      byte initialized = 1;
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
         if(arg1 == null) {
            initialized = 0;
         }

         this.memoizedIsInitialized = (byte)initialized;
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"b", "c", "d", "e"};
         String info = "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0003";
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new PairedBlock();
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
      GeneratedMessageLite.registerDefaultInstance(PairedBlock.class, DEFAULT_INSTANCE);
   }

   private PairedBlock() {
      emptyProtobufList();
   }
}
