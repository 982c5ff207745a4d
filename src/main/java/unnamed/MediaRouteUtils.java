/*
 * Gathers static helpers and a set of overridable route callbacks. The callbacks are empty hooks,
 * except that a selection passed to dispatchRouteSelected flows through onRouteSelectedWithReason
 * and onRouteChanged down to onUpdate. toMediaRouteDescriptor turns a platform MediaRoute2Info
 * into a RouteDescriptor, using mapDeviceType for the platform type and the route's extras for the
 * rest. createDrawableViewInfo wraps a drawable in a component, decides its update state against
 * the previous background or border node, and hands off to createViewNodeInfo, whose simpleLayout
 * bit comes from canUseSimpleLayout. The remaining statics handle drawing, pixel conversion,
 * number formatting and list upkeep, and keep no state between calls.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaRoute2Info;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewOutlineProvider;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.facebook.litho.Component;

public class MediaRouteUtils {
    public MediaRouteUtils() {
    }

    /**
     * Both the char[] and the int argument are ignored, so every constructor yields the same
     * stateless instance.
     */
    public MediaRouteUtils(char[] cs) {
    }

    public MediaRouteUtils(int i) {
    }

    /**
     * The session, start, stop, replace and group callbacks do nothing here; they only have an
     * effect through an override.
     */
    public void onSessionCreated(RouteContext routeContext, DeviceId routeDeviceId) {
    }

    public void onSessionReleased(RouteContext routeContext, DeviceId routeDeviceId) {
    }

    public void onSessionChanged(RouteContext routeContext, DeviceId routeDeviceId) {
    }

    /**
     * Drops routeContext and routeDeviceId2 and forwards only the route and the reason, so
     * overriding onRouteChanged is enough to observe selections unless this method itself is
     * overridden.
     */
    public void onRouteSelectedWithReason(RouteContext routeContext, DeviceId routeDeviceId, int i, DeviceId routeDeviceId2) {
        onRouteChanged(routeDeviceId, i);
    }

    public void onStart() {
    }

    public void onRouteReplaced(DeviceId oldRouteDeviceId, DeviceId newRouteDeviceId) {
    }

    public void onRouteChangedWithReason(DeviceId routeDeviceId, DeviceId routeDeviceId2, int i) {
    }

    /**
     * End of the selection chain: reached from onRouteChanged, which dispatchRouteSelected reaches
     * through onRouteSelectedWithReason.
     */
    @Deprecated
    public void onUpdate() {
    }

    @Deprecated
    public void onUpdateLegacy() {
    }

    public void onRouteRemoved(DeviceId deviceId) {
    }

    public void onGroupChanged(RouteGroup routeGroup) {
    }

    public void onStop() {
    }

    public void onEnd() {
    }

    /**
     * Ignores both arguments and only calls onUpdate; an override that skips super cuts the chain
     * off before onUpdate.
     */
    public void onRouteChanged(DeviceId routeDeviceId, int i) {
        onUpdate();
    }

    /**
     * dispatchRouteSelected does not pass through this method, so a selection never reaches
     * onUpdateLegacy.
     */
    public void onRouteChangedLegacy(DeviceId routeDeviceId, int i) {
        onUpdateLegacy();
    }

    /**
     * Being final, it always unpacks playerFlags.flags as the int reason and moves the new route
     * to the last argument; a null playerFlags throws NullPointerException before any callback
     * runs.
     */
    public final void dispatchRouteSelected(RouteContext routeContext, DeviceId routeDeviceId, DeviceId newRouteDeviceId, PlayerFlags playerFlags) {
        onRouteSelectedWithReason(routeContext, routeDeviceId, playerFlags.flags, newRouteDeviceId);
    }

    /**
     * Wraps a component in a MountUnit and a MountNode with the given id. With withViewNodeInfo
     * set, it builds a fresh ViewNodeInfo from params and result; without it, both node infos are
     * passed as null. Unit flags are bits: 2 when the dropped nodeInfo had renderMode 2, 1 for
     * trackUpdates, 4 for simpleLayout. Example: withViewNodeInfo false, renderMode 2,
     * trackUpdates true and simpleLayout true give 2 | 1 | 4 = 7; with withViewNodeInfo true, the
     * 2 bit is never set.
     */
    public static MountNode createViewNodeInfo(
            long id, Component component, ComponentContext renderContext, Params params, LayoutResult result, int mountType,
            int updateState, boolean trackUpdates, boolean simpleLayout, boolean withViewNodeInfo) {
        NodeInfo nodeInfo = result.nodeInfo;
        int flags = 0;
        ViewNodeInfo viewNodeInfo;
        if (withViewNodeInfo) {
            viewNodeInfo = new ViewNodeInfo();
            Map componentMap = Component.componentMap;
            // Host components get no view attributes; every other component takes them from
            // params.
            if (!(component instanceof HostComponent)) {
                viewNodeInfo.viewAttributes = params.getViewAttributes();
            }
            LayoutResult layoutResult = params.layoutResult;
            // Padding is only allocated when the layout result reports padding, so otherwise it
            // stays null.
            if (layoutResult.hasPadding) {
                int left = params.getPaddingLeft();
                int top = params.getPaddingTop();
                int right = params.getPaddingRight();
                int bottom = params.getPaddingBottom();
                if (viewNodeInfo.padding != null) {
                    throw new IllegalStateException("Padding already initialized for this ViewNodeInfo.");
                }
                viewNodeInfo.padding = new Rect();
                viewNodeInfo.padding.set(left, top, right, bottom);
            }
            viewNodeInfo.layoutDirection = params.getLayoutDirection();
            // Touch expansion is only read when this bit of privateFlags is set; otherwise
            // expandedTouchBounds and touchTarget are left unset.
            if ((result.privateFlags & 33554432) != 0) {
                // Each edge is 0 while the layout is not valid. Left and right go through
                // params.resolveEdge with indices 1 and 3, while top and bottom are read directly
                // at indices 2 and 4; all four are rounded by SharedHelpers.roundHalfAwayFromZero.
                int touchLeft = params.isLayoutValid() ? SharedHelpers.roundHalfAwayFromZero(
                        params.resolveEdge(layoutResult.touchExpansion, 1)) : 0;
                int touchTop = params.isLayoutValid() ? SharedHelpers.roundHalfAwayFromZero(
                        layoutResult.touchExpansion.get(2)) : 0;
                int touchRight = params.isLayoutValid() ? SharedHelpers.roundHalfAwayFromZero(
                        params.resolveEdge(layoutResult.touchExpansion, 3)) : 0;
                int touchBottom = params.isLayoutValid() ? SharedHelpers.roundHalfAwayFromZero(
                        layoutResult.touchExpansion.get(4)) : 0;
                // An all-zero expansion leaves expandedTouchBounds null, yet touchTarget is still
                // copied below.
                if (!(touchLeft == 0 && touchTop == 0 && touchRight == 0 && touchBottom == 0)) {
                    if (viewNodeInfo.expandedTouchBounds != null) {
                        throw new IllegalStateException("ExpandedTouchBounds already initialized for this ViewNodeInfo.");
                    }
                    viewNodeInfo.expandedTouchBounds = new Rect(touchLeft, touchTop, touchRight, touchBottom);
                }
                viewNodeInfo.touchTarget = result.touchTarget;
            }
            viewNodeInfo.viewId = result.viewId;
        } else {
            // Reads renderMode before nodeInfo is cleared, so the flag survives even though the
            // unit gets no node info.
            if (nodeInfo != null && nodeInfo.renderMode == 2) {
                flags = 2;
            }
            viewNodeInfo = null;
            nodeInfo = null;
        }
        if (trackUpdates) {
            flags |= 1;
        }
        int unitFlags = simpleLayout ? flags | 4 : flags;
        MountUnit unit = new MountUnit(component, nodeInfo, viewNodeInfo, unitFlags, mountType, updateState);
        return new MountNode(id, unit, renderContext);
    }

    public static boolean isEnabled() {
        return FeatureFlags.enabled;
    }

    /**
     * Truncation after adding 0.5 rounds positive results to the nearest integer but moves
     * negative ones toward zero. Example at density 2.625: 10 dp gives 26.25 + 0.5 = 26.75, cast
     * to 26; -10 dp gives -25.75, cast to -25.
     */
    public static int dpToPx(Resources resources, int i) {
        return (int) ((resources.getDisplayMetrics()).density * i + 0.5f);
    }

    public static volatile SharedState sharedState;
    public static Paint sFillPaint;
    public static Paint sStrokePaint;
    public static Rect sClipRect;
    public static Paint sTextPaint;
    public static Paint sBorderPaint;

    /** Draws an L-shaped corner of the given thickness starting at (x, y). */
    public static void drawThickRect(
            Canvas canvas, Paint fillPaint, int x, int y, int width, int height, int thickness) {
        // Horizontal edge
        fillRect(canvas, fillPaint, x, y, x + width, y + signOf(height) * thickness);
        // Vertical edge
        fillRect(canvas, fillPaint, x, y, x + thickness * signOf(width), y + height);
    }

    public static boolean hasOverlay(View view) {
        return ViewOverlays.getOverlay(view) != null
                || ViewOverlays.getOverlayHost(view) != null;
    }

    /**
     * Zero counts as positive, so a zero width or height in drawThickRect still extends the
     * thickness toward the positive axis.
     */
    private static int signOf(float value) {
        if (value >= 0) {
            return 1;
        }
        return -1;
    }

    /**
     * Orders each coordinate pair so left is never greater than right and top never greater than
     * bottom, which lets drawThickRect pass negative widths or heights. Example: x 10 and right 4
     * draw from 4 to 10.
     */
    private static void fillRect(Canvas canvas, Paint fillPaint, int x, int y, int right, int bot) {
        canvas.drawRect(
                x > right ? right : x,
                y > bot ? bot : y,
                x <= right ? right : x,
                y <= bot ? bot : y,
                fillPaint);
    }

    /**
     * NaN and infinities return fixed strings before the arithmetic, since the int cast would turn
     * NaN into 0 and infinities into the int limits.
     */
    public static String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }

        if (Float.isInfinite(value)) {
            return (value < 0 ? "-" : "") + "Infinity";
        }

        // Round the value to 1 decimal point.
        float roundedValue = value * 10.0f;
        // The cast truncates toward zero and the remainder check then adds one. Example: 1.26
        // becomes 12.6, truncates to 12, and the remainder 0.6 lifts it to 13, giving "1.3"; for
        // -1.26 the remainder is -0.6, so the result stays -12 and prints "-1.2". Whole values
        // print with ".0", as 2 gives "2.0".
        int roundedInt = (int) roundedValue;
        int finalValue =
                roundedValue - roundedInt >= 0.5f ? roundedInt + 1 : roundedInt;

        // Use 1 decimal point for the fractional part.
        return String.valueOf(finalValue / 10.0f);
    }

    /**
     * key.getClass() makes a null key throw NullPointerException before the map is touched. A
     * missing entry falls back to key.defaultValue(). Whichever value is found must be a
     * ValueFactory, and create(map) runs on every call, so nothing is cached here.
     */
    public static Object getOrCreate(StubMap map, ValueKey key) {
        key.getClass();
        Object value = map.get(key);
        if (value == null) {
            value = key.defaultValue();
        }
        return ((ValueFactory) value).create(map);
    }

    /**
     * Translates a platform route type into the descriptor's numbering. Example: 1003 gives 4 and
     * 22 gives 20. Any type not listed, such as 5 or 1011, yields 0, which makes
     * toMediaRouteDescriptor fall back to the device type stored in the extras.
     */
    private static int mapDeviceType(int type) {
        if (type == 2) {
            return 12;
        }
        if (type == 3) {
            return 13;
        }
        if (type == 4) {
            return 14;
        }
        if (type == 22) {
            return 20;
        }
        switch (type) {
            case 8:
                return 3;
            case 9:
                return 16;
            case 10:
                return 23;
            case 11:
                return 17;
            case 12:
                return 18;
            case 13:
                return 19;
            default:
                if (type == 23) {
                    return 21;
                }
                if (type == 26) {
                    return 22;
                }
                if (type == 29) {
                    return 24;
                }
                switch (type) {
                    case 1001:
                        return 1;
                    case 1002:
                        return 2;
                    case 1003:
                        return 4;
                    case 1004:
                        return 5;
                    case 1005:
                        return 6;
                    case 1006:
                        return 7;
                    case 1007:
                        return 8;
                    case 1008:
                        return 9;
                    case 1009:
                        return 10;
                    case 1010:
                        return 11;
                }
                if (type == 2000) {
                    return 1000;
                }
                return 0;
        }
    }

    /**
     * Returns null for a null route, and also for any route whose extras lack one of KEY_EXTRAS,
     * KEY_DEVICE_TYPE or KEY_CONTROL_FILTERS; in that case the builder work done before the check
     * is discarded. Every built route is marked enabled, with canDisconnect false.
     */
    public static RouteDescriptor toMediaRouteDescriptor(MediaRoute2Info routeInfo) {
        if (routeInfo == null) {
            return null;
        }

        String routeId = routeInfo.getId();
        String routeName = routeInfo.getName().toString();

        RouteDescriptorBuilder builder = new RouteDescriptorBuilder(routeId, routeName);
        builder.setConnectionState(routeInfo.getConnectionState());
        builder.setVolumeHandling(routeInfo.getVolumeHandling());
        builder.setVolumeMax(routeInfo.getVolumeMax());
        builder.setVolume(routeInfo.getVolume());
        builder.setExtras(routeInfo.getExtras());
        builder.setEnabled(true);
        // The cast yields the builder's own bundle, so the puts below change it directly rather
        // than a copy.
        Bundle descriptorExtras = (Bundle) builder.bundle;
        descriptorExtras.putBoolean("canDisconnect", false);

        int deviceType = 0;
        // Deduplication ids and the platform type are only read from API 34 on; below that,
        // deviceType stays 0.
        if (Build.VERSION.SDK_INT >= 34) {
            Set<String> deduplicationIds = routeInfo.getDeduplicationIds();
            descriptorExtras.putStringArrayList(
                "deduplicationIds", new ArrayList<String>(deduplicationIds));
            deviceType = mapDeviceType(routeInfo.getType());
        }

        // Both the platform level and the finer version code from SharedHelpers must pass before
        // required permissions are read; otherwise requiredPermissions is not set here.
        if (Build.VERSION.SDK_INT >= 36 && SharedHelpers.getSdkVersionCode() >= 3600001) {
            List<Set<String>> requiredPermissions =
                    routeInfo.getRequiredPermissions();
            builder.requiredPermissions = new ArrayList();
            for (Set<String> requiredPermission : requiredPermissions) {
                // Each inner set is copied into a new HashSet and wrapped unmodifiable, so later
                // changes to the route's sets do not reach the builder; permission.getClass()
                // throws NullPointerException on a null entry.
                Set<String> permissionSet = new HashSet<>(requiredPermission.size());
                for (String permission : requiredPermission) {
                    permission.getClass();
                    permissionSet.add(permission);
                }
                builder.requiredPermissions.add(
                        java.util.Collections.unmodifiableSet(permissionSet));
            }
        }
        CharSequence description = routeInfo.getDescription();
        if (description != null) {
            builder.setDescription(description.toString());
        }

        Uri iconUri = routeInfo.getIconUri();
        if (iconUri != null) {
            descriptorExtras.putString("iconUri", iconUri.toString());
        }

        Bundle extras = routeInfo.getExtras();
        if (extras != null
                && extras.containsKey("androidx.mediarouter.media.KEY_EXTRAS")
                && extras.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE")
                && extras.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")) {
            builder.setExtras(extras.getBundle("androidx.mediarouter.media.KEY_EXTRAS"));
            // A nonzero platform type wins. Only 0, from an older API level or an unmapped type,
            // falls back to KEY_DEVICE_TYPE, which itself defaults to 0.
            int finalDeviceType =
                    deviceType == 0
                            ? extras.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0)
                            : deviceType;
            builder.setDeviceType(finalDeviceType);
            // A missing playback type defaults to 1.
            builder.setPlaybackType(extras.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1));
            List<IntentFilter> controlFilters =
                    RoomDbUtilKt.getParcelableArrayListCompat(
                            extras, "androidx.mediarouter.media.KEY_CONTROL_FILTERS",
                            IntentFilter.class);
            // A null list from the compat reader adds no control filters but still lets the route
            // be built.
            if (controlFilters != null) {
                builder.addControlFilters(controlFilters);
            }

            List<String> routeCategories = routeInfo.getFeatures();
            if (routeCategories.contains("android.media.route.feature.REMOTE_DYNAMIC_GROUP_ROUTE")) {
                descriptorExtras.putBoolean("isDynamicGroupRoute", true);
            }
            // A group route with no member ids only logs a warning; the descriptor is still built,
            // without members.
            if (routeCategories.contains("android.media.route.feature.REMOTE_GROUP_PLAYBACK")) {
                ArrayList<String> groupMemberIds =
                        extras.getStringArrayList("androidx.mediarouter.media.KEY_GROUP_MEMBER_IDS");
                if (groupMemberIds != null && !groupMemberIds.isEmpty()) {
                    builder.addGroupMemberIds(groupMemberIds);
                } else {
                    Log.w("MediaRouter2Utils", "Invalid feature of a group without members");
                }
            }
        } else {
            return null;
        }

        return builder.build();
    }

    /**
     * Maps the five intent categories handled here to their route feature names and returns any
     * other string unchanged; a null argument throws NullPointerException, because a String switch
     * dereferences its value.
     */
    public static String mapCategoryToFeature(String str) {
        String str2;
        switch (str) {
            case "android.media.intent.category.LIVE_AUDIO":
                str2 = "android.media.route.feature.LIVE_AUDIO";
                break;
            case "android.media.intent.category.LIVE_VIDEO":
                str2 = "android.media.route.feature.LIVE_VIDEO";
                break;
            case "android.media.intent.category.REMOTE_AUDIO_PLAYBACK":
                str2 = "android.media.route.feature.REMOTE_AUDIO_PLAYBACK";
                break;
            case "android.media.intent.category.REMOTE_PLAYBACK":
                str2 = "android.media.route.feature.REMOTE_PLAYBACK";
                break;
            case "android.media.intent.category.REMOTE_VIDEO_PLAYBACK":
                str2 = "android.media.route.feature.REMOTE_VIDEO_PLAYBACK";
                break;
            default:
                str2 = str;
                break;
        }
        return str2;
    }

    /**
     * Returns a new list in every case: empty for null input, otherwise the ids in input order
     * with null elements skipped. Elements that are not MediaRoute2Info throw ClassCastException.
     */
    public static List getRouteIds(List list) {
        List arrayList;
        if (list == null) {
            return new ArrayList();
        }
        arrayList = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            MediaRoute2Info mediaRoute2Info = (MediaRoute2Info) iterator.next();
            if (mediaRoute2Info != null) {
                arrayList.add(mediaRoute2Info.getId());
            }
        }
        return arrayList;
    }

    /**
     * Reports false for a null messenger, a null binder, or a NullPointerException thrown by
     * getBinder, and true only for a non-null binder.
     */
    public static boolean hasBinder(Messenger messenger) {
        if (messenger != null) {
            try {
                if (messenger.getBinder() != null) {
                    return true;
                }
            } catch (NullPointerException e) {
            }
        }
        return false;
    }

    /**
     * Duplicates are found with List.contains, which compares by equals and scans the whole list,
     * so the check is linear in its size.
     */
    public static void addRouteDescriptor(RouteDescriptor descriptor, List list) {
        if (descriptor == null) {
            throw new IllegalArgumentException("route must not be null");
        } else if (list.contains(descriptor)) {
            throw new IllegalArgumentException("route descriptor already added");
        } else {
            list.add(descriptor);
        }
    }

    /**
     * Clears before copying, so passing the same list as both arguments leaves it empty, and a
     * null collection leaves the list empty too.
     */
    public static void replaceList(Collection collection, List list) {
        list.clear();
        if (collection != null) {
            list.addAll(collection);
        }
    }

    /**
     * Wraps the drawable in a DrawableComponent and compares it to the node of the same output
     * type from the previous pass. With output units present, type 1 reads backgroundNode, type 4
     * reads borderNode, type 2 keeps no previous node, and any other type throws
     * IllegalArgumentException; without output units, any type is accepted.
     */
    public static MountNode createDrawableViewInfo(
            Params params, Drawable drawable, int i) {
        Component component = new DrawableComponent(drawable);
        TreeState treeState = params.context.treeState;
        treeState.getClass();
        LayoutResult result = params.getLayoutResult();
        String key = result.getKey();
        MountNode previousNode = null;
        boolean z = false;
        OutputUnits outputUnits = params.outputUnits;
        if (outputUnits != null) {
            if (i == 1) {
                previousNode = outputUnits.backgroundNode;
            } else if (i != 2) {
                if (i != 4) {
                    throw new IllegalArgumentException(
                            SharedHelpers.concatIntSandwich(i,
                                    "OutputUnitType ", " not supported"));
                }
                previousNode = outputUnits.borderNode;
            }
        }
        if (previousNode != null) {
            try {
                // z is true when the new component needs no update against the previous one; if
                // shouldUpdate throws, the exception goes to the handler and z stays false.
                z = !component.shouldUpdate(null, previousNode.unit.component, null, component);
            } catch (Exception e) {
                ComponentUtils2.handleUpdateException(params.componentContext, component, e);
            }
        }
        // -1 marks the absence of a previous node when the id is generated.
        long j = previousNode != null ? previousNode.id : -1L;
        long c = treeState.generateId(component, key, treeState.layoutVersion, i, j);
        boolean debugMode = FeatureFlags.debugMode;
        try {
            // Binding happens before the node is built, and its exceptions go to
            // handleUpdateException.
            component.bind(params.componentContext, params, null);
        } catch (Exception e2) {
            ComponentUtils2.handleUpdateException(params.componentContext, component, e2);
        }
        // Update state is 0 when the generated id differs from j, 1 when it matches and no update
        // is needed, and 2 when it matches but an update is. Example: previous id 42, generateId
        // returns 42 and shouldUpdate returns false, giving 1. The node is built with mount type
        // 2, no render context and no view info.
        return createViewNodeInfo(c, component, null, params, result, 2, (j != c ? 0 : z ?
                1 : 2), treeState.trackUpdates, canUseSimpleLayout(params, treeState), false);
    }

    /**
     * Returns false when Params.shouldSkip holds. Otherwise it returns true for a forced host
     * view, for an accessibility-relevant node while accessibility is enabled, for any listed view
     * property, for a viewId other than -1, for a child with a click handler, or for a non-empty
     * test key; only a node with none of these gets false. createDrawableViewInfo passes the
     * result on as the simpleLayout argument, which sets the 4 flag in createViewNodeInfo.
     */
    public static boolean canUseSimpleLayout(Params params, TreeState treeState) {
        LayoutResult result = params.getLayoutResult();
        if (Params.shouldSkip(params)) {
            return false;
        }
        if (!result.forceHostView) {
            Component component = result.getComponent();
            NodeInfo nodeInfo = result.nodeInfo;
            boolean hasHandlers = (nodeInfo != null && nodeInfo.hasClickHandler()) || component.needsAccessibility();
            int importantForAccessibility = result.importantForAccessibility;
            // The checks below only run when accessibility is off, importantForAccessibility is 2,
            // or the node has no handlers, no content description and importantForAccessibility 0;
            // any other node returns true at once.
            if (!treeState.accessibilityEnabled || importantForAccessibility == 2
                    || (!hasHandlers && (nodeInfo == null || TextUtils.isEmpty(nodeInfo.contentDescription))
                            && importantForAccessibility == 0)) {
                if (nodeInfo != null) {
                    EventHandler clickHandler = nodeInfo.clickHandler;
                    // Focusability only counts when renderMode is not 2.
                    boolean focusable = nodeInfo.isFocusable() && nodeInfo.renderMode != 2;
                    Object viewTag = nodeInfo.viewTag;
                    SparseArray viewTags = nodeInfo.viewTags;
                    int ambientShadowColor = nodeInfo.ambientShadowColor;
                    int spotShadowColor = nodeInfo.spotShadowColor;
                    ViewOutlineProvider viewOutlineProvider = nodeInfo.outlineProvider;
                    boolean clipToOutline = nodeInfo.clipToOutline;
                    int focusableState = nodeInfo.focusableState;
                    int clickableState = nodeInfo.clickableState;
                    boolean hasStateAnimator = nodeInfo.hasStateAnimator();
                    String transitionKey = nodeInfo.transitionKey;
                    // Any of these view properties needs a host view.
                    if (clickHandler != null || focusable || viewTag != null || viewTags != null
                            || ambientShadowColor != -16777216 || spotShadowColor != -16777216
                            || viewOutlineProvider != null || clipToOutline || hasStateAnimator
                            || focusableState == 1 || clickableState == 1 || transitionKey != null) {
                        return true;
                    }
                }
                // A node with a viewId other than -1 skips these checks and returns true.
                if (result.viewId == -1) {
                    Iterator it = result.children.iterator();
                    while (it.hasNext()) {
                        NodeEntry entry = (NodeEntry) it.next();
                        if (entry != null) {
                            // Null entries are skipped, but each non-null entry's nodeInfo is
                            // dereferenced without a check.
                            if (entry.nodeInfo.hasClickHandler()) {
                                return true;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(params.getLayoutResult().testKey) && !Params.shouldSkip(params)) {
                        return true;
                    }
                    params.getLayoutResult();
                    return false;
                }
            }
        }
        return true;
    }
}
