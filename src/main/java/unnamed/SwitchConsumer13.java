/*
 * Packs many unrelated single-argument callbacks into one Consumer class, selected by the caseId
 * given at construction. accept casts the argument and target to the types its case expects, so a
 * mismatched pair throws ClassCastException on the first call. Most cases either forward the
 * argument to a method on target or write it into a protobuf builder held as target. Case 3
 * reverses this and passes target to the argument, and any caseId outside 0 to 19 removes a String
 * key from a HashMap target.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Intent;

import com.google.android.libraries.blocks.runtime.RuntimeSignal;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;


import java.util.HashMap;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchConsumer13 implements Consumer {
  private final int caseId;

  /**
   * Either the receiver of the call or, in the builder cases, the protobuf builder being written;
   * case 3 hands it to the argument as the value.
   */
  public final Object target;

  @Override
  public final Consumer andThen(Consumer consumer) {
    // Same as the default chaining: this consumer runs first, then the given one.
    return Consumer.super.andThen(consumer);
  }

  public SwitchConsumer13(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    switch (this.caseId) {
      case 0:
        DeviceId route = (DeviceId) o;
        ((MediaRouteSessionListener) this.target).transferSessionStream(route);
        return;
      case 1:
        ((SessionHolder2) o).handleRequest((ChannelRequest) this.target);
        return;
      case 2:
        // Logged under the key "aact" as the decimal text of the code; for example, 7 becomes "7".
        Integer changeCode = (Integer) o;
        ((PlaybackEventHandler3) this.target).player.listener.getLogger().logEvent("aact", Integer.toString(changeCode.intValue()));
        return;
      case 3:
        ((Consumer) o).accept(this.target);
        return;
      case 4:
        IntPairMessage4 intPairMessage4 = (IntPairMessage4) o;
        ((RuntimeSignal) this.target).emit(intPairMessage4);
        return;
      case 5:
        AggregateStats aggregateStats = (AggregateStats) o;
        GeneratedMessageLite.Builder protoBuilder = (GeneratedMessageLite.Builder) this.target;
        // copyOnWrite runs before instance() in each builder case, so the field write lands on the
        // builder's own message and not on one already returned by build().
        BuilderAccess.copyOnWrite(protoBuilder);
        ClientErrorOuterClass$ErrorMetaData instance = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(protoBuilder);
        ClientErrorOuterClass$ErrorMetaData defaultInstance = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
        // getClass() rejects a null argument with NullPointerException before the field and its
        // presence bit are set.
        aggregateStats.getClass();
        instance.aggregateStats = aggregateStats;
        // Each builder case sets its field and the matching presence bit: 128 here, then 256, 512,
        // 16384 and 131072 for cases 6 to 9.
        instance.bitField |= 128;
        return;
      case 6:
        ErrorInfo errorInfo = (ErrorInfo) o;
        GeneratedMessageLite.Builder protoBuilder2 = (GeneratedMessageLite.Builder) this.target;
        BuilderAccess.copyOnWrite(protoBuilder2);
        ClientErrorOuterClass$ErrorMetaData instance2 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(protoBuilder2);
        ClientErrorOuterClass$ErrorMetaData defaultInstance2 = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
        errorInfo.getClass();
        instance2.errorInfo = errorInfo;
        instance2.bitField |= 256;
        return;
      case 7:
        ResourceInfo resourceInfo = (ResourceInfo) o;
        GeneratedMessageLite.Builder protoBuilder3 = (GeneratedMessageLite.Builder) this.target;
        BuilderAccess.copyOnWrite(protoBuilder3);
        ClientErrorOuterClass$ErrorMetaData instance3 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(protoBuilder3);
        ClientErrorOuterClass$ErrorMetaData defaultInstance3 = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
        resourceInfo.getClass();
        instance3.resourceInfo = resourceInfo;
        instance3.bitField |= 512;
        return;
      case 8:
        ExtraInfo extra = (ExtraInfo) o;
        GeneratedMessageLite.Builder protoBuilder4 = (GeneratedMessageLite.Builder) this.target;
        BuilderAccess.copyOnWrite(protoBuilder4);
        ClientErrorOuterClass$ErrorMetaData instance4 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(protoBuilder4);
        ClientErrorOuterClass$ErrorMetaData defaultInstance4 = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
        extra.getClass();
        instance4.extraInfo = extra;
        instance4.bitField |= 16384;
        return;
      case 9:
        PanelCounter panelCounter = (PanelCounter) o;
        GeneratedMessageLite.Builder protoBuilder5 = (GeneratedMessageLite.Builder) this.target;
        BuilderAccess.copyOnWrite(protoBuilder5);
        ClientErrorOuterClass$ErrorMetaData instance5 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(protoBuilder5);
        ClientErrorOuterClass$ErrorMetaData defaultInstance5 = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
        panelCounter.getClass();
        instance5.panelCounter = panelCounter;
        instance5.bitField |= 131072;
        return;
      case 10:
        // Stores the enum's number rather than the enum itself, with presence bit 8192.
        int val = ((NetworkRequestType) o).number;
        GeneratedMessageLite.Builder protoBuilder6 = (GeneratedMessageLite.Builder) this.target;
        BuilderAccess.copyOnWrite(protoBuilder6);
        RequestProto instance6 = (RequestProto) BuilderAccess.instance(protoBuilder6);
        RequestProto defaultInstance6 = RequestProto.DEFAULT_INSTANCE;
        instance6.bitField |= 8192;
        instance6.type = val;
        return;
      case 11:
        VisibilityState2 state = (VisibilityState2) o;
        GoogleLogger logger2 = SurveyNotificationProcessor.logger;
        // Writes the visibility state into the target Intent.
        NotificationIntentLoggingScreenUtil.putInIntent((Intent) this.target, state);
        return;
      case 12:
        EntityStatus2 status = (EntityStatus2) o;
        ((EntityBuilder) this.target).setStatus(status);
        return;
      case 13:
        Signal signal = (Signal) o;
        ((Listener) this.target).onEvent(signal);
        return;
      case 14:
        ItemRef ref = (ItemRef) o;
        GeneratedMessageLite.Builder protoBuilder7 = (GeneratedMessageLite.Builder) this.target;
        BuilderAccess.copyOnWrite(protoBuilder7);
        ItemContainer instance7 = (ItemContainer) BuilderAccess.instance(protoBuilder7);
        ItemContainer defaultInstance7 = ItemContainer.DEFAULT_INSTANCE;
        ref.getClass();
        instance7.itemRef = ref;
        // Presence bit 1 marks itemRef as set.
        instance7.bitField |= 1;
        return;
      case 15:
        CaptionTrack captionTrack = (CaptionTrack) o;
        ((PlaybackService) this.target).setCaptionTrack(captionTrack);
        return;
      case 16:
        LoggingSessionProvider provider = (LoggingSessionProvider) o;
        LoggingStateMachine stateMachine = (LoggingStateMachine) this.target;
        // The command comes from the state machine's current state at call time, so the same
        // consumer logs different commands as the state changes.
        CommandProto command = stateMachine.currentState.getCommand();
        stateMachine.logger.logEventWithTier(provider, command, null);
        return;
      case 17:
        DefaultMarkerDecoration markerDecoration = (DefaultMarkerDecoration) o;
        ((MarkerObserver) this.target).onValue(markerDecoration);
        return;
      case 18:
        PlaybackProgress progress = (PlaybackProgress) o;
        double value = progress.value;
        // All four progress values are copied to the target's view in order: value, buffered
        // value, start, end.
        ProgressModel view = ((PlayerViewController) this.target).view;
        view.setValue(value);
        view.setBufferedValue(progress.bufferedValue);
        view.setStart(progress.start);
        view.setEnd(progress.end);
        return;
      case 19:
        ((PlayerPresenter) this.target).showSubtitle(o);
        return;
      // Reached for any caseId outside 0 to 19, including negative ones.
      default:
        String str = (String) o;
        ((HashMap) this.target).remove(str);
        return;
    }
  }
}
