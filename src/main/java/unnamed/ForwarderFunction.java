/*
 * Adapts a VirtualEventForwarder to Function1: the kind fixed at construction picks which sink on
 * forwarder.host receives the value, after a cast to that sink's event type. Sink kinds return
 * Unit. Kind 3 instead maps a state event to a new one, and any kind above 19 acts as a predicate
 * on state events, returning a Boolean.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwarderFunction implements Function1 {
   public final VirtualEventForwarder forwarder;
   private final int kind;

   public ForwarderFunction(VirtualEventForwarder forwarder, int kind) {
      this.kind = kind;
      this.forwarder = forwarder;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            // Kinds 0 and 1 share the AR sink: 0 signals a Throwable through onError, and 1 pushes
            // a SeekEvent through onNext.
            this.forwarder.host.getSinkAr().onError((Throwable)value);
            return Unit.INSTANCE;
         case 1:
            this.forwarder.host.getSinkAr().onNext((SeekEvent)value);
            return Unit.INSTANCE;
         case 2:
            this.forwarder.host.getSinkAy().accept((FormatChange)value);
            return Unit.INSTANCE;
         case 3:
            YouTubePlayerStateEvent event = (YouTubePlayerStateEvent)value;
            int state = event.state;
            // Keeps the state but builds a fresh event with the host's title as its second
            // argument; the input event is left as it was.
            return new YouTubePlayerStateEvent(state, this.forwarder.host.getTitle());
         case 4:
            this.forwarder.host.getSinkAx().accept((FormatChange)value);
            return Unit.INSTANCE;
         case 5:
            this.forwarder.host.getSinkAC().accept((PlayerError)value);
            return Unit.INSTANCE;
         case 6:
            this.forwarder.host.getSinkAE().accept((VideoQualityEvent)value);
            return Unit.INSTANCE;
         case 7:
            this.forwarder.host.getSinkAI().accept((RateChanged)value);
            return Unit.INSTANCE;
         case 8:
            Sink sink6 = this.forwarder.host.getSinkAX();
            sink6.accept((DownloadEvent)value);
            return Unit.INSTANCE;
         case 9:
            Sink sinkBd = this.forwarder.host.getSinkBd();
            sinkBd.accept((AdEvent)value);
            return Unit.INSTANCE;
         case 10:
            Sink sinkBb = this.forwarder.host.getSinkBb();
            sinkBb.accept((VideoPreference)value);
            return Unit.INSTANCE;
         case 11:
            Sink sinkBg = this.forwarder.host.getSinkBg();
            sinkBg.accept((VideoEntry)value);
            return Unit.INSTANCE;
         case 12:
            Sink sinkBc = this.forwarder.host.getSinkBc();
            sinkBc.accept((EnabledFlag)value);
            return Unit.INSTANCE;
         case 13:
            // Kind 13 and the default both take YouTubePlayerStateEvent values: 13 forwards them
            // to sink Bi, while the default only tests them.
            VirtualPlayerHost host = this.forwarder.host;
            host.getSinkBi().accept((YouTubePlayerStateEvent)value);
            return Unit.INSTANCE;
         case 14:
            this.forwarder.host.getSinkAu().accept((VideoEvent)value);
            return Unit.INSTANCE;
         case 15:
            this.forwarder.host.getSinkAM().accept((PlaybackEvent)value);
            return Unit.INSTANCE;
         case 16:
            this.forwarder.host.getSinkAZ().accept((VideoStateEvent)value);
            return Unit.INSTANCE;
         case 17:
            this.forwarder.host.getSinkAL().accept((SeekingEvent)value);
            return Unit.INSTANCE;
         case 18:
            this.forwarder.host.getSinkAG().accept((VideoTimingEvent)value);
            return Unit.INSTANCE;
         case 19:
            this.forwarder.host.getSinkAB().accept((VideoAdEvent)value);
            return Unit.INSTANCE;
         default:
            YouTubePlayerStateEvent event3 = (YouTubePlayerStateEvent)value;
            int state2 = event3.state;
            // Only state 7 events are filtered, by their source
            boolean z = true;
            // Example: a state 7 event whose cpn differs from sourceId returns false, while a
            // state 7 event with a matching cpn, or any other state, returns true. areEqual treats
            // two nulls as equal.
            if (state2 == 7) {
               String cpn = event3.cpn;
               VirtualEventForwarder forwarder = this.forwarder;
               if (!Intrinsics.areEqual(cpn, forwarder.sourceId)) {
                  z = false;
               }
            }

            return z;
      }
   }
}
