/*
 * Builds the "account/set_setting" body from a SettingEntry. setRequest stores the entry,
 * buildRequest writes its key and wraps its value in an ItemMessage4, and validate checks the key.
 * setRequest has to run before either of the other two, since both read request.key.
 */
package unnamed;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SetSettingRequest extends InnerTubeRequest {

  private SettingEntry request;

  public SetSettingRequest(DownloadCoordinator registry, Identity account) {
    super("account/set_setting", registry, account, 1, true,
        null,  null);
    initialize();
  }

  @Override
  public final GeneratedMessageLite.Builder buildRequest() {
    GeneratedMessageLite.Builder requestBuilder = SetSettingMessage.DEFAULT_INSTANCE.newBuilderForType();

    String key = request.key;
    BuilderAccess.copyOnWrite(requestBuilder);
    SetSettingMessage message = (SetSettingMessage) BuilderAccess.instance(requestBuilder);
    // A null key makes this check throw NullPointerException before anything is written.
    key.getClass();
    message.bitField0 = 2 | message.bitField0;
    message.key = key;

    GeneratedMessageLite.Builder valueBuilder = ItemMessage4.defaultInstance.newBuilderForType();

    // valueCase picks which slot of ItemMessage4 receives the value: 3 stores a Boolean in
    // enabled, 4 a Long in timestamp, and 2 a non-null String in name. Each case sets its own
    // presence bit, and any other case leaves the value message empty.
    if (request.valueCase == 3) {
      boolean b = (Boolean) request.value;
      BuilderAccess.copyOnWrite(valueBuilder);
      ItemMessage4 itemMessage4 = (ItemMessage4) BuilderAccess.instance(valueBuilder);
      itemMessage4.count |= 2;
      itemMessage4.enabled = b;
    } else if (request.valueCase == 4) {
      long l = (Long) request.value;
      BuilderAccess.copyOnWrite(valueBuilder);
      ItemMessage4 itemMessage4 = (ItemMessage4) BuilderAccess.instance(valueBuilder);
      itemMessage4.count |= 4;
      itemMessage4.timestamp = l;
    } else {
      if (request.valueCase == 2) {
        String s = (String) request.value;
        BuilderAccess.copyOnWrite(valueBuilder);
        ItemMessage4 itemMessage4 = (ItemMessage4) BuilderAccess.instance(valueBuilder);
        s.getClass();
        itemMessage4.count |= 1;
        itemMessage4.name = s;
      }
    }

    // The value message is attached with presence bit 4 in every case, even when it is empty.
    BuilderAccess.copyOnWrite(requestBuilder);
    message = (SetSettingMessage) BuilderAccess.instance(requestBuilder);
    ItemMessage4 built = (ItemMessage4) valueBuilder.build();
    built.getClass();
    message.value = built;
    message.bitField0 = 4 | message.bitField0;
    return requestBuilder;
  }

  @Override
  protected final void validate() {
    TextUtils2.checkNotBlank(request.key);
  }

  public final void setRequest(SettingEntry request) {
    request.getClass();
    this.request = request;
  }
}
