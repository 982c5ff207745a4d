package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChoiceHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final ChoiceHolder DEFAULT_INSTANCE;
  static {
Class classNumber = ChoiceHolder.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new ChoiceHolder());
  }
  private ChoiceHolder() {}
  public Object c;
  public int b = 0;
  @Override
protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
case 0: {
return memoizedIsInitialized;
}
case 1: {

memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;

return null;
}
case 2: {
Object[] params = {
"c", // 0
"b", // 1
PlaybackTracking.class, // 2
MediaTimingInfo.class, // 3
ClickTracking.class, // 4
ThumbnailInfo4.class, // 5
ItemList19.class, // 6
RequestMessage2.class, // 7
MusicFormSectionsProto.class, // 8
PanelHolder.class, // 9
ItemHolderMessage.class, // 10
ChapterTimeline.class, // 11
AudioTrack3.class, // 12
SimpleMessage.class, // 13
ListHolder.class, // 14
ActionHolder.class, // 15
BadgeInfo.class // 16
};
String info = 
"\u0004\u000f\u0001\0\ue32b\u1bcb\ufed7\u6061\u000f\0\0\u000f\ue32b\u1bcb\u043c\0" +
"\ue9fd\u1dc6\u043c\0" +
"\uf321\u1e90\u043c\0" +
"\uf092\u1f0a\u043c\0" +
"\uf437\u1f3b\u043c\0" +
"\uf26a\u2912\u043c\0" +
"\uf88a\u2cf8\u043c\0" +
"\uec26\u2dd9\u043c\0" +
"\uefcf\u2e35\u043c\0" +
"\uf28f\u3c9f\u043c\0" +
"\ue91b\u3cbe\u043c\0" +
"\ue923\u4da1\u043c\0" +
"\ue611\u5aaf\u043c\0" +
"\ueb32\u5f63\u043c\0" +
"\ufed7\u6061\u043c\0";
return newMessageInfo(DEFAULT_INSTANCE, info, params);
}
case 3: {
return new ChoiceHolder();
}
case 4: {

return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

}
case 5: {

return DEFAULT_INSTANCE;

}
case 6: {
return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
}
default: 
}
return null;
}
}
