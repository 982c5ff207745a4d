/*
 * Receives the outcome of an asynchronous lookup of the stored receiver app version and then
 * starts a launch through DialLauncher. On success, the version string is turned into a loader
 * query suffix; an empty, non-numeric or out-of-range value gives an empty suffix. On failure, the
 * error is logged and the launch goes ahead with an empty suffix. Both paths pass the same
 * captured request, builder, config and options to launcher.launch.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.util.concurrent.FutureCallback;

final class ReceiverVersionCallback implements FutureCallback {
    /**
     * These fields are set once by the constructor and passed unchanged to launcher.launch,
     * whichever outcome arrives.
     */
    final Request3 request;
    final StringBuilder builder;
    final Token4 config;
    final CastSessionCallbacks launchOptions;
    final DialLauncher launcher;

    public ReceiverVersionCallback(final DialLauncher launcher, final Request3 request, final StringBuilder builder, final Token4 config, final CastSessionCallbacks launchOptions) {
        this.request = request;
        this.builder = builder;
        this.config = config;
        this.launchOptions = launchOptions;
        this.launcher = launcher;
    }

    @Override
    public final void onFailure(final Throwable t) {

        // The throwable is attached to a severe-level log entry, but the failure is not rethrown,
        // so the launch below still happens.
        SharedHelpers.logDebugWithCause(DialLauncher.logger.atSevere().with(LogTags.TAG, "MDX.com.google.android.libraries.youtube.mdx.discovery.DialYouTubeTvLauncher"), "Failed to fetch receiver app version from DataStore, using default.", "com/google/android/libraries/youtube/mdx/discovery/DialYouTubeTvLauncher$1", "onFailure", '\u00c5', "DialYouTubeTvLauncher.java", t);

         // The empty suffix matches what onSuccess uses for a missing or unrecognized version, so
         // the two paths launch the same way apart from logging.
         launcher.launch(this.request, this.builder, "", this.config, this.launchOptions);
    }

    // Maps the stored receiver app version to a loader query parameter.
    @Override
    public final void onSuccess(final Object o) {
        // A null result counts as empty under TextUtils.isEmpty and yields no suffix.
        final String s = (String)o;
        String s2;
        if (TextUtils.isEmpty((CharSequence)s)) {
            s2 = "";
        }
        else {
            try {
                // For example, a stored "3" parses to 3 and selects "&loader=wr", while "9" or "0"
                // falls through to the default and yields an empty suffix.
                switch (Integer.parseInt(s)) {
                    case 8: {
                        s2 = "&loader=wgtrunk";
                        break;
                    }
                    case 7: {
                        s2 = "&loader=wgrc";
                        break;
                    }
                    case 6: {
                        s2 = "&loader=wg";
                        break;
                    }
                    case 5: {
                        s2 = "&loader=wrtrunk";
                        break;
                    }
                    case 4: {
                        s2 = "&loader=wrrc";
                        break;
                    }
                    case 3: {
                        s2 = "&loader=wr";
                        break;
                    }
                    case 2: {
                        s2 = "&loader=trunk";
                        break;
                    }
                    case 1: {
                        s2 = "&loader=rc";
                        break;
                    }
                    default:{
                        s2 = "";
                        break;
                    }
                }
            }
            catch (NumberFormatException ignored) {
                // Text such as "v2" or " 3" makes parseInt throw and is handled like a missing
                // version.
                s2 = "";
            }
          }
        // The chosen suffix, possibly empty, goes in as the third argument alongside the unchanged
        // request state.
        launcher.launch(this.request, this.builder, s2, this.config, this.launchOptions);
    }
}
