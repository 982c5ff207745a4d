/*
 * Builds the streams behind panel slide animations. animateSlide runs a ValueAnimator between two
 * integer offsets and pushes each frame into a BehaviorProcessor. It combines each frame with the
 * latest start value and the layout provider's delegate, then wraps the stream with
 * ArgumentFunction around the animator. computeOffset reports the viewport's offset measured from
 * its minimum height.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import android.animation.ValueAnimator;
import android.content.Context;
import org.reactivestreams.Publisher;
import io.reactivex.Flowable;

public final class SlideAnimationController {
   /**
    * Shared callback for callers that need no completion notice.
    */
   public static final CompletionCallback3 NO_OP = new NoOpCallback5();
   public final Context context;
   public final EngagementPanelHost viewport;
   private final ServiceRegistry layoutProvider;
   public final SizeStateViewModel host;
   public final PlayerHost clock;
   public final int shortAnimTime;
   /**
    * startOffset and endOffset are public and mutable; the vertical and horizontal transitions
    * read them as starting offsets.
    */
   public int startOffset;
   public int endOffset;
   private final BehaviorProcessor rawState;

   public SlideAnimationController(Context context, EngagementPanelHost viewport, ServiceRegistry layoutProvider, SizeStateViewModel host, PlayerHost clock) {
      this.context = context;
      // The animation duration is read once from an integer resource when the controller is
      // constructed.
      this.shortAnimTime = this.context.getResources().getInteger(17694720);
      this.viewport = viewport;
      this.layoutProvider = layoutProvider;
      this.host = host;
      this.clock = clock;
      BehaviorProcessor queue = BehaviorProcessor.createDefault(false);
      this.rawState = queue;
      this.rawState.hide().distinctUntilChanged().subscribe();
   }

   public final Flowable animateSlide(int startOffset, int offset, long duration, Flowable initialValue, CompletionCallback3 callback) {
      Flowable result;
      // Equal offsets skip the animator: the empty stream runs the callback when it completes and
      // is shared, so several subscribers see a single completion.
      if (startOffset == offset) {
         result = Flowable.empty().doOnComplete(new SwitchRunnable4(callback, 3)).share();
      } else {
         BehaviorProcessor updates = BehaviorProcessor.create();
         ValueAnimator animator = ValueAnimator.ofInt(new int[]{startOffset, offset});
         animator.setDuration(duration);
         animator.setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
         animator.addUpdateListener(new MultiAnimatorUpdateListener(updates, 1));
         // The end listener completes updates on end or cancel, which also ends the combined
         // stream and then runs the callback.
         animator.addListener(new AnimationEndCallback2(updates, callback));
         ServiceRegistry layoutProvider = this.layoutProvider;
         ThreeArgFunction combiner = new ThreeArgFunction(this, 1);
         // withLatestFrom emits only on animator frames, and only after both initialValue and the
         // delegate have emitted at least once; earlier frames are dropped.
         Flowable combined = updates.withLatestFrom(initialValue, (Publisher)layoutProvider.delegate, combiner);
         result = combined.transform(new ArgumentFunction(animator, 10));
      }

      return result;
   }

   public final Flowable computeOffset() {
      EngagementPanelHost vp = this.viewport;
      int minHeight = vp.getMinHeight();
      Flowable observable = vp.observeOffset();
      // The minimum height is read once, so each emitted offset is measured from that value; for
      // example, min 200 and offset 500 give 300.
      return observable.map(new IntegerOffsetFunction(minHeight));
   }
}
