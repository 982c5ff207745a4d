package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ElementsPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementsPayload DEFAULT_INSTANCE = new ElementsPayload();
   public static final GeneratedMessageLite.GeneratedExtension ELEMENTS_EXTENSION;
       public int c;
     public ElementsHeader d;
     public Data2_3 e;
       public ElementsStyle f;
       private byte memoizedIsInitialized;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
       boolean initialized = true;
       switch(method.ordinal()) {
       case 0:
          return this.memoizedIsInitialized;
       case 2:
          Object[] objects = new Object[]{"c", "d", "e", "f"};
          String info = "\u0001\u0003\u0000\u0001\u0003\u0006\u0003\u0000\u0000\u0003\u0003\u1409\u0001\u0005\u1409\u0003\u0006\u1409\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
       case 3:
          return new ElementsPayload();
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
   
    private ElementsPayload() {
       this.memoizedIsInitialized = 2;
    }
   
     static {
      GeneratedMessageLite.registerDefaultInstance(ElementsPayload.class, DEFAULT_INSTANCE);
      ELEMENTS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 168777401, WireFormat.FieldType.MESSAGE, ElementsPayload.class);
   }
}
