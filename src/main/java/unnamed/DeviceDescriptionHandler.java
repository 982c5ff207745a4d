/*
 * Handles the reply to one device-description request made by DialDeviceFinder. A failure is
 * logged as a warning that names the location. On success the finder parses the response together
 * with params, and any parsed device is added under this location.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.io.IOException;
import java.util.Map;

public final class DeviceDescriptionHandler implements RequestCallback4 {
    final DialDeviceFinder finder;
    final Map params;
    final String location;

    public DeviceDescriptionHandler(DialDeviceFinder finder, Map map, String str) {
        this.params = map;
        this.location = str;
        this.finder = finder;
    }

    @Override
    public final void onFailure(IOException e) {
        ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) DialDeviceFinder.logger.atWarning().with(LogTags.TAG, "MDX.DialDeviceFinder")).withCause(e))
                .withInjectedLogSite("com/google/android/libraries/youtube/mdx/discovery/DialDeviceFinder$1", "handleException", 747, "DialDeviceFinder.java")).log("Error reading device description from %s", location);
    }

    @Override
    public final void onSuccess(HttpResponse2 response) {
        DialDevice device = this.finder.parseDevice(response, this.params);
        // parseDevice may return null, and then nothing is added.
        if (device != null) {
            this.finder.addDevice(this.location, device, this.params);
        }
    }
}
