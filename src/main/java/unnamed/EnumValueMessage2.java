package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnumValueMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EnumValueMessage2 DEFAULT_INSTANCE = new EnumValueMessage2();
     public int b;
     public ByteString c;
   
    private EnumValueMessage2() {
       this.c = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"b", "c"};
         String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new EnumValueMessage2();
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
      GeneratedMessageLite.registerDefaultInstance(EnumValueMessage2.class, DEFAULT_INSTANCE);
   }
}
