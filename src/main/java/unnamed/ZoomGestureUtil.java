/*
 * Static helpers for zoom gestures and logging: the average position of a touch event's pointers,
 * a rectangle sized from a drawable's intrinsic size, and a ClientConfig2 log message built from
 * optional device fields.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.time.Duration;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ZoomGestureUtil {
    public static final int ZERO = 0;
    
    static {
        Duration.ofMillis(200L);
    }
    
    // Average position of all pointers of the event.
    public static PointF midpoint(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        float totalX = 0.0f;
        float totalY = 0.0f;
        
        for (int i = 0; i < pointerCount; i++) {
            totalX += event.getX(i);
            totalY += event.getY(i);
        }
        
        // For example, pointers at (100, 200) and (300, 400) give (200, 300). With zero pointers
        // this is 0/0 in float arithmetic, which gives NaN.
        return new PointF(totalX / pointerCount, totalY / pointerCount);
    }
    
    public static RectF drawableBounds(Drawable drawable) {
        // Drawables with no intrinsic size report -1, which yields the rectangle (0, 0, -1, -1).
        return new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    
    /**
     * Each non-null argument is copied into its field and its presence bit is set, while a null
     * argument leaves the field unset. The event type 268 and the device info are always set, even
     * when all three device arguments are null.
     */
    public static ClientConfig2 buildLogEvent(String platform, Boolean connected, Boolean hasFocus,
            String clientVersion) {
        GeneratedMessageLite.Builder deviceBuilder = DeviceInfo.DEFAULT_INSTANCE.newBuilderForType();
        
        if (platform != null) {
            BuilderAccess.copyOnWrite(deviceBuilder);
            DeviceInfo deviceInfo = (DeviceInfo) BuilderAccess.instance(deviceBuilder);
            // The bits are platform 1, hasFocus 2 and connected 4, which differs from the order of
            // the checks.
            deviceInfo.b |= 1;
            deviceInfo.platform = platform;
        }
        
        if (connected != null) {
            boolean b = connected;
            BuilderAccess.copyOnWrite(deviceBuilder);
            DeviceInfo deviceInfo = (DeviceInfo) BuilderAccess.instance(deviceBuilder);
            deviceInfo.b |= 4;
            deviceInfo.connected = b;
        }
        
        if (hasFocus != null) {
            boolean b = hasFocus;
            BuilderAccess.copyOnWrite(deviceBuilder);
            DeviceInfo deviceInfo = (DeviceInfo) BuilderAccess.instance(deviceBuilder);
            deviceInfo.b |= 2;
            deviceInfo.hasFocus = b;
        }
        
        GeneratedMessageLite.Builder clientBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(clientBuilder);
        ClientConfig2 clientConfig = (ClientConfig2) BuilderAccess.instance(clientBuilder);
        clientConfig.eventType = 268;
        clientConfig.bitField0 |= 4;
        
        DeviceInfo builtDeviceInfo = (DeviceInfo) deviceBuilder.build();
        BuilderAccess.copyOnWrite(clientBuilder);
        ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(clientBuilder);
        // getClass() throws NullPointerException if build returned null, before the field is
        // assigned.
        builtDeviceInfo.getClass();
        clientConfig2.deviceInfo = builtDeviceInfo;
        clientConfig2.bitField1 |= 512;
        
        if (clientVersion != null) {
            BuilderAccess.copyOnWrite(clientBuilder);
            ClientConfig2 clientConfig3 = (ClientConfig2) BuilderAccess.instance(clientBuilder);
            clientConfig3.bitField0 |= 32;
            clientConfig3.clientVersion = clientVersion;
        }
        
        return (ClientConfig2) clientBuilder.build();
    }
}
