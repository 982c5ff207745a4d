/*
 * Connects player state events to media-view attachment. subscribe routes each state event to
 * EventConsumer kind 0, which installs or clears mediaView and moves the attachment's shared
 * session holder to this controller. Errors go to ErrorConsumer(4).
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

public final class MediaViewAttachmentController {
   public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/view/MediaViewAttachmentController");
   public final AttachmentState attachment;
   private final PlayerService playerSource;
   public final PlaybackModalityManager surface;
   public final AppConfig2 mediaView;
   public final PlayerFlags config;

   public MediaViewAttachmentController(
      AttachmentState attachment,
      PlayerService playerSource,
      PlaybackModalityManager surface,
      AppConfig2 mediaView,
      PlayerFlags config
   ) {
      this.attachment = attachment;
      this.playerSource = playerSource;
      this.surface = surface;
      this.mediaView = mediaView;
      this.config = config;
   }

   public final ChangeNotifier getObservable() {
      // This is the notifier that moves between holders: kind 0 attaches the attachment's observer
      // here when this controller takes over.
      return this.surface.notifier;
   }

   public final void subscribe() {
      ((Observable)this.playerSource.observable).observeState().subscribe(new EventConsumer(this, 0), new ErrorConsumer(4));
   }
}
