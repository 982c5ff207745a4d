/*
 * Adapts many unrelated completion and cleanup steps to the RxJava Action interface. The
 * constructor stores a target and a case id, and run() casts the target to the type that case
 * expects and calls one method on it. A case id that does not match the target's type makes run()
 * throw ClassCastException. Any id outside 0 to 19 reaches the default branch, which treats the
 * target as StartupState.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.Observer;

import io.reactivex.functions.Action;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.android.libraries.elements.interfaces.CommandRunCompletionCallback;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicReference;

/** Runs one of several completion actions on its target, selected by the case id. */
public final class TaskDispatcher3 implements Action {
   /**
    * Chooses the branch in run(); it is fixed at construction.
    */
   private final int caseId;
   /**
    * Typed as Object because each case casts it to a different type.
    */
   public final Object target;

   public TaskDispatcher3(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.caseId) {
         // Case 0 is the completion action every MusicDownloadsResponseBlock subscription uses to
         // finish its ResultObserver.
         case 0:
            ((ResultObserver)this.target).notifyDone();
            break;
         case 1:
            Observer observer = (Observer)this.target;
            observer.onComplete();
            break;
         case 2:
            Object reference = this.target;
            ReferenceDisposer.dispose((AtomicReference)reference);
            break;
         case 3:
            ((VideoScaleController)this.target).scaleSubscription.dispose();
            break;
         case 4:
            Object controllerObject = this.target;
            MiniPlayerController controller = (MiniPlayerController)controllerObject;
            ValueAnimator animator = controller.settleAnimator;
            // A running animator is left alone. Otherwise it swings between -2 and 2 and repeats 4
            // times, 5 passes in all, with new update and end listeners attached.
            if (!animator.isRunning()) {
               animator.setIntValues(-2, 2);
               animator.setRepeatCount(4);
               animator.setInterpolator(new AccelerateDecelerateInterpolator());
               animator.addUpdateListener(new AnimatorUpdateRouter(controllerObject, 16, null));
               animator.addListener(new SwipeAnimationListener(controller));
               animator.start();
            }
            break;
         case 5:
            ((RuntimeStreamWriter)this.target).close();
            break;
         case 6:
            ((ScopedTask)this.target).finish();
            break;
         case 7:
            ((PendingRelease)this.target).release();
            break;
         case 8:
            ((ListenerRegistration)this.target).unregister();
            break;
         case 9:
            ((ListenerRegistration)this.target).unregister();
            break;
         case 10:
            ((ObserverHandle)this.target).cancel();
            break;
         case 11:
            ((StateTracker)this.target).refresh();
            break;
         case 12:
            int noExtension = CommandRouter.NO_EXTENSION;
            Object callback = this.target;
            // Always completes with Status.OK; this branch never reports a failure.
            Status status = Status.OK;
            ((CommandRunCompletionCallback)callback).completion(status);
            break;
         case 13:
            Object resolverObject = this.target;
            Object owner = ((DisplaySyncResolver)resolverObject).owner;
            // Only a FragmentActivity owner is searched. With any other owner, or if the fragment
            // under that tag is not a DialogFragment, nothing is dismissed.
            if (owner instanceof FragmentActivity) {
               FragmentActivity activity = (FragmentActivity)owner;
               Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("channel_creation_fragment");
               if (fragment instanceof DialogFragment) {
                  ((DialogFragment)fragment).dismissInternal(false, false, true);
               }
            }
            break;
         case 14:
            Object dialogController = this.target;
            ((CommentDialogController)dialogController).dialogHost.close(null, true, false);
            break;
         case 15:
            ComposerDialogController composer = (ComposerDialogController)this.target;
            ComposerElement element = composer.element;
            // The composer is shown again only if an element was kept; with a null element this
            // case does nothing.
            if (element != null) {
               composer.show(element, composer.eventSink, composer.hintRenderer, composer.hintLabel, composer.transparentBackground, composer.animateWithKeyboard);
            }
            break;
         case 16:
            PendingCommandHost host = (PendingCommandHost)this.target;
            // The pending command is dispatched only when flag bit 32 is set, and a missing
            // command becomes the default CommandProto. Either way pending is cleared and handled
            // is set, so a second run dispatches nothing.
            if (host.pending != null && (host.pending.flags & 32) != 0) {
               CommandRouter2 router = host.commandRouter;
               CommandProto command;
               if (host.pending.command == null) {
                  command = CommandProto.DEFAULT_INSTANCE;
               } else {
                  command = host.pending.command;
               }

               router.dispatch(command);
            }

            host.pending = null;
            host.handled = true;
            break;
         case 17:
            ((PendingCommandHost)this.target).release();
            break;
         case 18:
            ((TaskMonitor)this.target).stop();
            break;
         case 19:
            ((Span2)this.target).end();
            break;
         // Every id not listed above, including negative ones, ends here and calls
         // StartupState.markDone().
         default:
            ((StartupState)this.target).markDone();
      }

   }
}
