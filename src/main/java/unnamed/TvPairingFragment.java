/*
 * Hosts the TV device list screen and hands its lifecycle to DeviceListController. onCreateView
 * inflates the layout and fills the controller's view fields, click listeners and logging. onStart
 * subscribes to connectivity broadcasts and media-route callbacks before refreshing, and onStop
 * removes both. The controller must be set before onCreateView runs, since every method
 * dereferences it.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import com.google.protobuf.BuilderAccess;

public final class TvPairingFragment extends InjectableDeviceFragment {
    public DeviceListController controller;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceListController controller = this.controller;
        View view = inflater.inflate(2131624499, container, false);
        // The view's context is kept so that the receiver registration in onStart and its removal
        // in onStop both use the same one.
        controller.context = view.getContext();
        controller.mainHandler = new Handler(Looper.getMainLooper());
        controller.interactionLogger = controller.baseInteractionLogger;
        LoggingDataBuilder builder = (LoggingDataBuilder) ClientData.DEFAULT_INSTANCE.newBuilderForType();
        builder.setExtension(ScreenDataExtension.EXTENSION, ScreenData.DEFAULT_INSTANCE);
        controller.interactionLogger.attachScreen(LoggingElements.screen(27846), (ClientData) builder.build(), null);
        controller.scrollView = (ScrollView) view;
        controller.statusText = (TextView) view.findViewById(2131428781);
        controller.deviceListLayout = (LinearLayout) view.findViewById(2131427676);
        // Ten is only an initial capacity, and an ArrayList grows past it.
        controller.deviceViews = new ArrayList<>(10);
        // One listener class serves several controls, and the number passed selects which action
        // it performs.
        controller.deviceClickListener = new ControllerClickListener(controller, 4);
        controller.noticeView = view.findViewById(2131429473);
        controller.noticeTitle = (TextView) view.findViewById(2131429472);
        controller.noticeAction = (TextView) view.findViewById(2131429471);
        controller.noticeAction.setOnClickListener(new ControllerClickListener(controller, 5));
        controller.subtitleText = (TextView) view.findViewById(2131428465);
        controller.actionButton = view.findViewById(2131430915);
        controller.actionButton.setOnClickListener(new ControllerClickListener(controller, 6));
        controller.secondaryContainer = view.findViewById(2131428234);
        controller.secondaryButton = view.findViewById(2131428235);
        controller.secondaryButton.setOnClickListener(new ControllerClickListener(controller, 7));
        view.findViewById(2131429480).setOnClickListener(new ControllerClickListener(controller, 8));
        controller.interactionLogger.logShown(new LoggedElement(LoggingElements.element(27852)));
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        DeviceListController controller = this.controller;
        controller.lifecycleObserver.onScreenStarted();
        // The receiver is built once and kept across start/stop cycles, so onStop unregisters the
        // same instance that was registered.
        if (controller.connectivityReceiver == null) {
            controller.connectivityReceiver = new ConnectivityReceiver2(controller);
        }
        // Flag 4: receiver is not exported
        ReceiverCompat.register(controller.context, controller.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), null, 4);
        // Network state is read right away instead of waiting for a broadcast, so the first
        // refresh below is current.
        controller.updateNetworkState();
        ((RouteContext) controller.mediaRouterProvider.provide()).addCallback(controller.routeSelector, controller.routeCallback, 1);
        controller.refresh();
    }

    @Override
    public final void onStop() {
        super.onStop();
        DeviceListController controller = this.controller;
        // Undoes the registration from onStart; this depends on each onStop following a matching
        // onStart, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        controller.context.unregisterReceiver(controller.connectivityReceiver);
        ((RouteContext) controller.mediaRouterProvider.provide()).removeCallback(controller.routeCallback);
        controller.lifecycleObserver.onScreenStopped();
    }
}
