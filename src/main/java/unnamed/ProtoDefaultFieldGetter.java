/*
 * Reads one RequestContext field from a message chosen by kind and never returns null. When the
 * field is null, RequestContext.defaultInstance is returned in its place, which matches protobuf's
 * default for an unset message field. Kinds 0 to 19 each select a message type and field, and
 * every other kind reads ResponseMessage.metadata. Some kinds read the same field: 9 and 10 both
 * read SurveyState.header, and 15 and 16 both read ActionMessage3.settings. An argument of the
 * wrong type throws ClassCastException.
 */
package unnamed;

public final class ProtoDefaultFieldGetter implements Mapper {
  /**
   * Chooses which message type and field map reads.
   */
  private final int kind;

  public ProtoDefaultFieldGetter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object map(Object obj) {
    switch (kind) {
      case 0:
        ServiceBinding2 serviceBinding2 = (ServiceBinding2) obj;
        RequestContext defaultFieldMessage =  serviceBinding2.header;
        // For example, a ServiceBinding2 whose header is null yields
        // RequestContext.defaultInstance. Callers can use the result without a null check.
        return defaultFieldMessage == null ? RequestContext.defaultInstance : defaultFieldMessage;
      case 1:
        SignalMessage signalMessage = (SignalMessage) obj;
        RequestContext defaultFieldMessage2 =  signalMessage.settings;
        return defaultFieldMessage2 == null ? RequestContext.defaultInstance : defaultFieldMessage2;
      case 2:
        ClientSignals clientSignals = (ClientSignals) obj;
        RequestContext defaultFieldMessage3 =  clientSignals.metadata;
        return defaultFieldMessage3 == null ? RequestContext.defaultInstance : defaultFieldMessage3;
      case 3:
        ToggleState toggleState = (ToggleState) obj;
        RequestContext defaultFieldMessage4 =  toggleState.metadata;
        return defaultFieldMessage4 == null ? RequestContext.defaultInstance : defaultFieldMessage4;
      case 4:
        InfoMessage infoMessage = (InfoMessage) obj;
        RequestContext defaultFieldMessage5 =  infoMessage.metadata;
        return defaultFieldMessage5 == null ? RequestContext.defaultInstance : defaultFieldMessage5;
      case 5:
        SettingsMessage settingsMessage = (SettingsMessage) obj;
        RequestContext defaultFieldMessage6 =  settingsMessage.settings;
        return defaultFieldMessage6 == null ? RequestContext.defaultInstance : defaultFieldMessage6;
      case 6:
        ItemMessage itemMessage = (ItemMessage) obj;
        RequestContext defaultFieldMessage7 =  itemMessage.header;
        return defaultFieldMessage7 == null ? RequestContext.defaultInstance : defaultFieldMessage7;
      case 7:
        HeaderMessage headerMessage = (HeaderMessage) obj;
        RequestContext defaultFieldMessage8 =  headerMessage.header;
        return defaultFieldMessage8 == null ? RequestContext.defaultInstance : defaultFieldMessage8;
      case 8:
        TrackingEnvelope trackingEnvelope = (TrackingEnvelope) obj;
        RequestContext defaultFieldMessage9 =  trackingEnvelope.metadata;
        return defaultFieldMessage9 == null ? RequestContext.defaultInstance : defaultFieldMessage9;
      case 9:
        SurveyState surveyState = (SurveyState) obj;
        String s = Strings.value;
        // A null input throws NullPointerException here, before the field is read. The value read
        // just above does not enter the result.
        surveyState.getClass();
        RequestContext defaultFieldMessage10 =  surveyState.header;
        return defaultFieldMessage10 == null ? RequestContext.defaultInstance : defaultFieldMessage10;
      case 10:
        SurveyState surveyState2 = (SurveyState) obj;
        int value = Numbers.value;
        surveyState2.getClass();
        RequestContext defaultFieldMessage11 =  surveyState2.header;
        return defaultFieldMessage11 == null ? RequestContext.defaultInstance : defaultFieldMessage11;
      case 11:
        EntityRequest entityRequest = (EntityRequest) obj;
        // EntityRequest keeps its context in a field named target.
        RequestContext defaultFieldMessage12 =  entityRequest.target;
        return defaultFieldMessage12 == null ? RequestContext.defaultInstance : defaultFieldMessage12;
      case 12:
        EntryListMessage entryListMessage = (EntryListMessage) obj;
        RequestContext defaultFieldMessage13 =  entryListMessage.header;
        return defaultFieldMessage13 == null ? RequestContext.defaultInstance : defaultFieldMessage13;
      case 13:
        PlaybackInfo playbackInfo = (PlaybackInfo) obj;
        // PlaybackInfo keeps its context in a field named position.
        RequestContext defaultFieldMessage14 =  playbackInfo.position;
        return defaultFieldMessage14 == null ? RequestContext.defaultInstance : defaultFieldMessage14;
      case 14:
        ClientSelectionList clientSelectionList = (ClientSelectionList) obj;
        RequestContext defaultFieldMessage15 =  clientSelectionList.metadata;
        return defaultFieldMessage15 == null ? RequestContext.defaultInstance : defaultFieldMessage15;
      case 15:
        ActionMessage3 actionMessage3 = (ActionMessage3) obj;
        // The explicit null check here is the only difference from case 16.
        actionMessage3.getClass();
        RequestContext defaultFieldMessage16 =  actionMessage3.settings;
        return defaultFieldMessage16 == null ? RequestContext.defaultInstance : defaultFieldMessage16;
      case 16:
        ActionMessage3 actionMessage32 = (ActionMessage3) obj;
        RequestContext defaultFieldMessage17 =  actionMessage32.settings;
        return defaultFieldMessage17 == null ? RequestContext.defaultInstance : defaultFieldMessage17;
      case 17:
        DescriptorMessage descriptorMessage = (DescriptorMessage) obj;
        RequestContext defaultFieldMessage18 =  descriptorMessage.metadata;
        return defaultFieldMessage18 == null ? RequestContext.defaultInstance : defaultFieldMessage18;
      case 18:
        ItemList11 itemList11 = (ItemList11) obj;
        RequestContext defaultFieldMessage19 =  itemList11.header;
        return defaultFieldMessage19 == null ? RequestContext.defaultInstance : defaultFieldMessage19;
      case 19:
        ItemState itemState = (ItemState) obj;
        RequestContext defaultFieldMessage20 =  itemState.header;
        return defaultFieldMessage20 == null ? RequestContext.defaultInstance : defaultFieldMessage20;
      default:
        // Kinds outside 0 to 19, negative ones included, all end up here.
        ResponseMessage responseMessage = (ResponseMessage) obj;
        RequestContext defaultFieldMessage21 =  responseMessage.metadata;
        return defaultFieldMessage21 == null ? RequestContext.defaultInstance : defaultFieldMessage21;
    }
  }
}
