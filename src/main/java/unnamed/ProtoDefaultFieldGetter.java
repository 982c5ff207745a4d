package unnamed;

/**
 * Reads one DefaultFieldMessage field, chosen by kind, from a message. An unset (null) field
 * yields DefaultFieldMessage.defaultInstance, so a non-null input never maps to null. A null input
 * throws NullPointerException on the field read.
 */
public final class ProtoDefaultFieldGetter implements Mapper {
  private final int kind;

  public ProtoDefaultFieldGetter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object map(Object obj) {
    switch (kind) {
      case 0:
        ServiceBinding2 serviceBinding2 = (ServiceBinding2) obj;
        DefaultFieldMessage defaultFieldMessage =  serviceBinding2.header;
        // A null reference means the field was never set. The default instance stands in, so
        // callers can read it without null checks.
        return defaultFieldMessage == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage;
      case 1:
        SignalMessage signalMessage = (SignalMessage) obj;
        DefaultFieldMessage defaultFieldMessage2 =  signalMessage.settings;
        return defaultFieldMessage2 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage2;
      case 2:
        ClientSignals clientSignals = (ClientSignals) obj;
        DefaultFieldMessage defaultFieldMessage3 =  clientSignals.metadata;
        return defaultFieldMessage3 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage3;
      case 3:
        ToggleState toggleState = (ToggleState) obj;
        DefaultFieldMessage defaultFieldMessage4 =  toggleState.metadata;
        return defaultFieldMessage4 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage4;
      case 4:
        InfoMessage infoMessage = (InfoMessage) obj;
        DefaultFieldMessage defaultFieldMessage5 =  infoMessage.metadata;
        return defaultFieldMessage5 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage5;
      case 5:
        SettingsMessage settingsMessage = (SettingsMessage) obj;
        DefaultFieldMessage defaultFieldMessage6 =  settingsMessage.settings;
        return defaultFieldMessage6 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage6;
      case 6:
        ItemMessage itemMessage = (ItemMessage) obj;
        DefaultFieldMessage defaultFieldMessage7 =  itemMessage.header;
        return defaultFieldMessage7 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage7;
      case 7:
        HeaderMessage headerMessage = (HeaderMessage) obj;
        DefaultFieldMessage defaultFieldMessage8 =  headerMessage.header;
        return defaultFieldMessage8 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage8;
      case 8:
        TrackingEnvelope trackingEnvelope = (TrackingEnvelope) obj;
        DefaultFieldMessage defaultFieldMessage9 =  trackingEnvelope.metadata;
        return defaultFieldMessage9 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage9;
      case 9:
        SurveyState surveyState = (SurveyState) obj;
        String s = Strings.value;
        // This kind null-checks the input explicitly. The other kinds fail the same way at the
        // field read.
        surveyState.getClass();
        DefaultFieldMessage defaultFieldMessage10 =  surveyState.header;
        return defaultFieldMessage10 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage10;
      case 10:
        SurveyState surveyState2 = (SurveyState) obj;
        int value = Numbers.value;
        surveyState2.getClass();
        DefaultFieldMessage defaultFieldMessage11 =  surveyState2.header;
        return defaultFieldMessage11 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage11;
      case 11:
        EntityRequest entityRequest = (EntityRequest) obj;
        DefaultFieldMessage defaultFieldMessage12 =  entityRequest.target;
        return defaultFieldMessage12 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage12;
      case 12:
        EntryListMessage entryListMessage = (EntryListMessage) obj;
        DefaultFieldMessage defaultFieldMessage13 =  entryListMessage.header;
        return defaultFieldMessage13 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage13;
      case 13:
        PlaybackInfo playbackInfo = (PlaybackInfo) obj;
        DefaultFieldMessage defaultFieldMessage14 =  playbackInfo.position;
        return defaultFieldMessage14 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage14;
      case 14:
        ClientSelectionList clientSelectionList = (ClientSelectionList) obj;
        DefaultFieldMessage defaultFieldMessage15 =  clientSelectionList.metadata;
        return defaultFieldMessage15 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage15;
      case 15:
        ActionMessage3 actionMessage3 = (ActionMessage3) obj;
        // Explicit null check. The field read below would throw on null anyway.
        actionMessage3.getClass();
        DefaultFieldMessage defaultFieldMessage16 =  actionMessage3.settings;
        return defaultFieldMessage16 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage16;
      case 16:
        ActionMessage3 actionMessage32 = (ActionMessage3) obj;
        DefaultFieldMessage defaultFieldMessage17 =  actionMessage32.settings;
        return defaultFieldMessage17 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage17;
      case 17:
        DescriptorMessage descriptorMessage = (DescriptorMessage) obj;
        DefaultFieldMessage defaultFieldMessage18 =  descriptorMessage.metadata;
        return defaultFieldMessage18 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage18;
      case 18:
        ItemList11 itemList11 = (ItemList11) obj;
        DefaultFieldMessage defaultFieldMessage19 =  itemList11.header;
        return defaultFieldMessage19 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage19;
      case 19:
        ItemState itemState = (ItemState) obj;
        DefaultFieldMessage defaultFieldMessage20 =  itemState.header;
        return defaultFieldMessage20 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage20;
      // Handles kind 20 and any unmatched kind, reading ResponseMessage.metadata.
      default:
        ResponseMessage responseMessage = (ResponseMessage) obj;
        DefaultFieldMessage defaultFieldMessage21 =  responseMessage.metadata;
        return defaultFieldMessage21 == null ? DefaultFieldMessage.defaultInstance : defaultFieldMessage21;
    }
  }
}
