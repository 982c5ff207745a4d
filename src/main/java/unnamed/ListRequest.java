package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final ListRequest DEFAULT_INSTANCE;
  static {
Class classNumber = ListRequest.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new ListRequest());
  }
  private ListRequest() {
this.i = emptyProtobufList();
emptyProtobufList();
  }
  public InnertubeContext$InnerTubeContext c;
  public String d = "";
  public int b;
  public Internal.ProtobufList i;
  public String e = "";
  public String f = "";
  public String g = "";
  public RequestHeader2 h;
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 0:
    return memoizedIsInitialized;
  case 1:
    memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
    return null;
  case 2:
    Object[] fieldNames = {"b", "c", "d", "e", "f", "g", "h", "i"};
    String info = "\u0004\u0007\0\u0001\u0001\u000e\u0007\0\u0001\u0001\u0001\u1409\0\u0002\u1008\u0001\u0003" +
                  "\u1008\u0003\b\u1008\u0004\t\u1008\u0005\r\u1009\b\u000e\u001c";
    return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
  case 3:
    return new ListRequest();
  case 4:
    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
  case 5:
    return DEFAULT_INSTANCE;
  case 6:
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
  return null;
}
}
