package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final LayoutContainer DEFAULT_INSTANCE = new LayoutContainer();
   public boolean b;
   private int c;
   private SubElement d;
   private PairedBlock e;
   private SubElement f;
   private CommandProto g;
   private HeaderElement h;
   private CommandPair3 i;
   private ElementAttributes j;
   private SubElement k;
   private ElementAttributes l;
   private ElementAttributes m;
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
         Object[] fieldNames = new Object[]{"c", "b", "f", "e", "d", "h", "i", "j", "k", "l", "m", "g"};
         String info = "\u0004\u000b\u0000\u0001\t#\u000b\u0000\u0000\n\t\u1007\f\u000e\u1409\u0006\u0010\u1409\u0004\u0012\u1409\u0001\u0013\u1409\u0011\u0019\u1409\u0012\u001d\u1409\u0014\u001e\u1409\u0015!\u1409\u0018\"\u1409\u0019#\u1409\n";
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new LayoutContainer();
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
      GeneratedMessageLite.registerDefaultInstance(LayoutContainer.class, DEFAULT_INSTANCE);
   }

   private LayoutContainer() {
      emptyProtobufList();
      emptyProtobufList();
      emptyProtobufList();
   }
}
