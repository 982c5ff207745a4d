/*
 * Contract for producing opaque tokens, either full, view-based or device-only, and for feeding
 * real or simulated touch events into the provider's statistics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface TokenProvider {
    String generateToken(Context context, String keysHint, View view, Activity activity);

    String collectDeviceToken(Context context);

    String collectViewToken(Context context, View view, Activity activity);

    void onTouchEvent(MotionEvent event);

    @Deprecated
    void simulateTouch(int x, int y, int eventTime);

    void onViewAttached(View view);

    boolean isTrackingEnabled();

    boolean isAvailable();
}
