/*
 * Route callbacks that keep the owning MdxDeviceManager's session controller in step with route
 * events, rebuilding the route list from the owner for each event. Session creation selects the
 * route, adds it, or only refreshes the items, depending on the flag and the header state. Release
 * reselects the route unless a list or an active item is showing. A session change replaces the
 * shown item or refreshes. A route change clears loading, records the route as previous, then
 * refreshes.
 */
package unnamed;

import java.util.List;

public final class RouteActionHandler extends MediaRouteUtils
{	
	final MdxDeviceManager owner;

	public RouteActionHandler(MdxDeviceManager owner)
	{
		super(null);
		this.owner = owner;
	}

	@Override
	public final void onSessionCreated(RouteContext context, DeviceId route)
	{
		final MdxDeviceManager devImpl = owner;
		final SessionController sessionController = devImpl.sessionController;
		final List<SessionKey2> items = devImpl.buildRouteList();
		// With flag 164 on, a route that RouteUtils.isType6Route accepts is selected outright.
		// Otherwise shouldShowHeader() decides between adding the route and only updating the
		// items.
		if (sessionController.experiments.getBooleanFlagSafe(164, 45673420L, false) && RouteUtils.isType6Route(route))
		{
			final AccountBuilder builder = SessionKey2.defaultBuilder();
			builder.setRoute(route);
			final SessionKey2 routeState = builder.buildRouteState();
			sessionController.selectItem(routeState, items);
		}
		else if (sessionController.shouldShowHeader())
		{
			final AccountBuilder builder = SessionKey2.defaultBuilder();
			builder.setRoute(route);
			final SessionKey2 routeState = builder.buildRouteState();
			sessionController.addItem(routeState, items);
		}
		else
		{
			sessionController.updateItems(items);
		}
	}

	@Override
	public final void onSessionReleased(RouteContext context, DeviceId route)
	{
		final MdxDeviceManager devImpl = owner;
		final SessionController sessionController = devImpl.sessionController;
		// Reselection is skipped while the controller shows a list or has an active item. A
		// released route that passes isType6Route is always reselected.
		if ((sessionController.isShowingList() || sessionController.hasActiveItem()) && !RouteUtils.isType6Route(route))
		{
			return;
		}
		final AccountBuilder builder = SessionKey2.defaultBuilder();
		builder.setRoute(route);
		final SessionKey2 state = builder.buildRouteState();
		sessionController.selectItem(state, devImpl.buildRouteList());
	}

	@Override
	public final void onSessionChanged(RouteContext context, DeviceId route)
	{
		final MdxDeviceManager devImpl = owner;
		final SessionController sessionController = devImpl.sessionController;
		final List<SessionKey2> items = devImpl.buildRouteList();
		if (sessionController.shouldShowHeader())
		{
			final AccountBuilder builder = SessionKey2.defaultBuilder();
			builder.setRoute(route);
			// The changed route's state is built with setCanSwitchAccountsAlt(false) before it
			// replaces the current item.
			builder.setCanSwitchAccountsAlt(false);
			final SessionKey2 state = builder.buildRouteState();
			sessionController.replaceItem(state);
		}
		else
		{
			sessionController.updateItems(items);
		}
	}

	@Override
	public final void onRouteChanged(DeviceId route, int mode)
	{
		final MdxDeviceManager devImpl = owner;
		final SessionController sessionController = devImpl.sessionController;
		// Clears first the loading state that MdxDeviceManager.matches may have set, then records
		// the route and refreshes the list.
		sessionController.setLoading(false);
		devImpl.setCurrentRouteFromDevice(route);
		sessionController.updateItems(devImpl.buildRouteList());	
	}
}
