package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class RepeatedRecordsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RepeatedRecordsMessage DEFAULT_INSTANCE = new RepeatedRecordsMessage();
   public static final GeneratedMessageLite.GeneratedExtension RECORDS_EXTENSION;
     public int d;
     private int e;
     public Internal.ProtobufList c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
       switch(method.ordinal()) {
       case 0: return (byte) 1;
       case 2:
          Object[] objects = new Object[]{"e", "c", RecordMessage.class, "d"};
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
       case 3:
          return new RepeatedRecordsMessage();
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
   
    private RepeatedRecordsMessage() {
       this.c = emptyProtobufList();
    }
   
     static {
      GeneratedMessageLite.registerDefaultInstance(RepeatedRecordsMessage.class, DEFAULT_INSTANCE);
      RECORDS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ElementsStyle.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 188490103, WireFormat.FieldType.MESSAGE, RepeatedRecordsMessage.class);
   }
}
