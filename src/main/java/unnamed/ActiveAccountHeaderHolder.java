/*
 * Holds a response store and an image manager given at construction, and a header field that other
 * code can set after creation because it is public and not final; the class does no work itself.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class ActiveAccountHeaderHolder {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/avatarmenu/ActiveAccountHeaderViewController");
    public final OfflineInnerTubeResponseStore accountProvider;
    public final ImageManager imageLoader;
    public GuideEntry headerPresenter;

    public ActiveAccountHeaderHolder(OfflineInnerTubeResponseStore accountProvider, ImageManager imageLoader) {
        this.accountProvider = accountProvider;
        this.imageLoader = imageLoader;
    }
}
