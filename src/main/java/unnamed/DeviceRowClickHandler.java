/*
 * Handles a tap on one device row in the picker. handleSelection first logs a detailed click event
 * when the row has a cached logging element. It then either ends the session, does nothing, or
 * selects the tapped route through the controller's MdxDeviceManager. onClick runs the base row
 * handling first and then, for audio-only rows, dismisses the picker dialog with reason 3.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.view.View;

import java.util.HashMap;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class DeviceRowClickHandler extends DevicePickerRowBase {
    /**
     * The tapped route; its paired and audio-only status decide the branches below.
     */
    final SessionKey2 item;
    final FragmentActivity host;
    final DevicePickerController controller;

    public DeviceRowClickHandler(DevicePickerController controller, DeviceId sessionKey, RoutePredicate2 predicate, Boolean isSelected, MediaPlayerBridge bridge, RouteSource routeSource, EventBus context, SessionKey2 item, FragmentActivity host) {
        super(sessionKey, predicate, isSelected, bridge, routeSource, context);
        this.item = item;
        this.host = host;
        this.controller = controller;
    }

    @Override
    public final void handleSelection() {
        DevicePickerController controller = this.controller;
        DevicePickerState state = controller.state;
        SessionKey2 item = this.item;
        // Read once before any routing change, and used for both connection-type fields of the log
        // record.
        int displayMode = controller.getDisplayMode();
        LayersInteractionLogger logger = state.interactionLogger;
        if (logger != null) {
            HashMap itemCache = state.itemCache;
            DeviceId deviceId = item.session;
            // Logging is skipped when there is no logger, no cache entry or a null entry; the
            // routing steps below run in every case.
            if (itemCache.containsKey(RouteUtils.getDeviceId(deviceId))) {
                LoggableElement element = (LoggableElement) itemCache.get(RouteUtils.getDeviceId(deviceId));
                if (element != null) {
                    InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                    GeneratedMessageLite.Builder sessionBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder actionBuilder = ActionRecord.DEFAULT_INSTANCE.newBuilderForType();
                    int type = state.getItemLogType(item);
                    BuilderAccess.copyOnWrite(actionBuilder);
                    ActionRecord actionRecord = (ActionRecord) BuilderAccess.instance(actionBuilder);
                    // Stored reduced by one: a paired route with a screen name gives 5, which is
                    // logged as 4.
                    actionRecord.itemType_ = type - 1;
                    actionRecord.bitField0_ |= 1;
                    int connection = BufferedRangeUtil.mapConnectionType(displayMode);
                    BuilderAccess.copyOnWrite(actionBuilder);
                    ActionRecord actionRecordDisplay = (ActionRecord) BuilderAccess.instance(actionBuilder);
                    actionRecordDisplay.connectionType_ = connection - 1;
                    actionRecordDisplay.bitField0_ |= 4;
                    GeneratedMessageLite.Builder compositeBuilder = CompositeRecord.DEFAULT_INSTANCE.newBuilderForType();
                    int compositeConnection = BufferedRangeUtil.mapConnectionType(displayMode);
                    BuilderAccess.copyOnWrite(compositeBuilder);
                    CompositeRecord compositeRecord = (CompositeRecord) BuilderAccess.instance(compositeBuilder);
                    // The composite record repeats the display-mode connection type and adds the
                    // picker session's connectionMode, both reduced by one, as in the action
                    // record.
                    compositeRecord.connectionType_ = compositeConnection - 1;
                    compositeRecord.bitField0_ |= 1;
                    int targetConnection = BufferedRangeUtil.mapConnectionType(state.pickerSession.connectionMode);
                    BuilderAccess.copyOnWrite(compositeBuilder);
                    CompositeRecord compositeRecordTarget = (CompositeRecord) BuilderAccess.instance(compositeBuilder);
                    compositeRecordTarget.sessionConnectionType_ = targetConnection - 1;
                    compositeRecordTarget.bitField0_ |= 2;
                    AccountBuilder routeStateBuilder = SessionKey2.defaultBuilder();
                    RouteContext routeContext = state.routeContext;
                    routeStateBuilder.setRoute(RouteContext.getCurrentRoute());
                    // Connection state of the route built from RouteContext's current route, not
                    // of the tapped item.
                    boolean connected = routeStateBuilder.buildRouteState().isConnected();
                    BuilderAccess.copyOnWrite(compositeBuilder);
                    CompositeRecord compositeRecordConnected = (CompositeRecord) BuilderAccess.instance(compositeBuilder);
                    compositeRecordConnected.bitField0_ |= 4;
                    compositeRecordConnected.connected_ = connected;
                    CompositeRecord compositeRecord1 = (CompositeRecord) compositeBuilder.build();
                    BuilderAccess.copyOnWrite(actionBuilder);
                    ActionRecord actionRecordComposite = (ActionRecord) BuilderAccess.instance(actionBuilder);
                    compositeRecord1.getClass();
                    // The composite record is nested into the action record, and the action record
                    // into the SessionState; each assignment sets its presence bit.
                    actionRecordComposite.compositeRecord_ = compositeRecord1;
                    actionRecordComposite.bitField0_ |= 0x10;
                    ActionRecord actionRecord1 = (ActionRecord) actionBuilder.build();
                    BuilderAccess.copyOnWrite(sessionBuilder);
                    SessionState sessionRecord = (SessionState) BuilderAccess.instance(sessionBuilder);
                    actionRecord1.getClass();
                    sessionRecord.actionRecord_ = actionRecord1;
                    sessionRecord.bitField0_ |= 4;
                    logger.logEvent(gestureType, element, (SessionState) sessionBuilder.build());
                }
            }
        }
        // Order of checks: a paired route that is not current ends the session with true and
        // stops. Otherwise nothing happens while an item is active or when the row is not
        // audio-only, and only the remaining case selects the route.
        if (item.isPaired() && !state.isCurrentItem(item)) {
            controller.presenter.endSession(true);
            return;
        }
        if (state.hasActiveItem()) {
            return;
        }
        if (!item.audioOnly) {
            return;
        }
        controller.presenter.selectRoute(item.session);
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        // Runs after the base click handling. Reason 3 is logged as 2, and rows that are not
        // audio-only leave the dialog open.
        if (item.audioOnly) {
            controller.dismissDialog(host, 3);
        }
    }
}
