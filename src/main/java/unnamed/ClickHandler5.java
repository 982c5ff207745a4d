/*
 * Serves many unrelated buttons with one View.OnClickListener. The int fixed at construction picks
 * a branch, and each branch casts target to the type it needs, so pairing a type with the wrong
 * target throws ClassCastException on click. Simple branches forward to one method on the target.
 * Longer branches expand a toolbar and record badge views, toggle thumbs feedback, step back or
 * forward through prompt history and replay a stored result, or attach a sticker catalog fragment.
 * Any type outside 0 to 19 builds and dispatches a command.
 */
package unnamed;
import javax.inject.Provider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.GoogleLogger;

import android.view.View;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

// Click listener that picks its action and target by the click type it was created with.
public final class ClickHandler5 implements View.OnClickListener {

  /**
   * Chooses the switch branch, and it must match the runtime type of target.
   */
  private final int clickType;
  public final Object target;

  public ClickHandler5(Object target, int clickType) {
    this.clickType = clickType;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.clickType) {
      case 0:
        ((CloseConfirmationView) this.target).host.close();
        break;
      case 1:
        ((BottomSheetController2) this.target).hideConfirmation();
        break;
      case 2:
        ((CloseConfirmationHost) this.target).close();
        break;
      case 3: {
        Object object2 = this.target;
        // Dismisses only when isFragmentReady holds; otherwise the click is logged at severe level
        // and the dialog stays open.
        if (((CreationBottomSheetDialog) object2).isFragmentReady()) {
          ((DialogFragment) object2).dismiss();
          break;
        }
        ((GoogleLogger.Api) ((GoogleLogger.Api) CreationBottomSheetDialog.logger.atSevere())
            .withInjectedLogSite("com/google/android/libraries/youtube/creation/common/ui/bottomsheet/CreationBottomSheetDialog", "onCreateView", 281, "CreationBottomSheetDialog.java"))
            .log("Invalid fragment state while attempting to dismiss (close button clicked)");
        break;
      }
      case 4: {
        MediaComponentWrapper mediaComponentWrapper = ((MediaThumbnailStrip) this.target).loggingContext;
        // With no logging context, the click is simply not logged.
        if (mediaComponentWrapper != null) {
          mediaComponentWrapper.createSubscription(TrackingAttribute.createVeType(127081)).logNow();
        }
        break;
      }
      case 5: {
        ToolbarButtonsController toolbarButtonsController2 = (ToolbarButtonsController) this.target;
        // Acts only when expandState isn't already 1, so repeat clicks while expanded do nothing.
        // The state is set before the animation starts.
        if (toolbarButtonsController2.expandState != 1) {
          toolbarButtonsController2.eventLogger.createSubscription(ToolbarButtonsController.trackingVisualElement).flush();
          toolbarButtonsController2.expandState = 1;
          // getLocationOnScreen fills x then y, and only the y value feeds the expansion
          // animation.
          int[] iArr = new int[2];
          toolbarButtonsController2.expandButton.getLocationOnScreen(iArr);
          toolbarButtonsController2.updateExpandButton(1.0f);
          ScheduledFuture scheduledFuture = toolbarButtonsController2.scheduledFuture;
          if (scheduledFuture != null) {
            // A pending scheduled task is cancelled without interrupting it if it is already
            // running.
            scheduledFuture.cancel(false);
          }
          toolbarButtonsController2.animateExpansion(true, iArr[1]);
          toolbarButtonsController2.updateIndicator();
          int i = 0;
          // Snapshots the extra views: each slot keeps its view only when the view is non-null and
          // VISIBLE (0), and is set to null otherwise, so only views currently shown are passed
          // on.
          while (true) {
            View[] viewArr = toolbarButtonsController2.extraViews;
            if (i >= viewArr.length) {
              break;
            }
            View extraView = viewArr[i];
            if (extraView != null && extraView.getVisibility() == 0) {
              toolbarButtonsController2.extraViewCopies[i] = viewArr[i];
            } else {
              toolbarButtonsController2.extraViewCopies[i] = null;
            }
            i++;
          }
          UiUtils2.hideViews(4, toolbarButtonsController2.extraViewCopies);
          Provider stateHolder = toolbarButtonsController2.stateHolder;
          // When the current mode is non-empty, each shown secondary button whose key has a count
          // of 0, or no entry, is set to 1. For example, cache {a=0, c=2} with shown buttons a, b
          // and c becomes {a=1, b=1, c=2}. Buttons with null keys are skipped.
          if (!((ButtonBadgeState) stateHolder.get()).isCurrentModeEmpty()) {
            Map sharedCache = ((ButtonBadgeState) stateHolder.get()).sharedCache;
            for (CreationButtonView button : (List<CreationButtonView>) toolbarButtonsController2.getSecondaryButtons()) {
              String str = button.d;
              if (str != null
                  && ((Integer) sharedCache.getOrDefault(str, Integer.valueOf(0))).intValue() == 0
                  && button.isShown()) {
                sharedCache.put(str, 1);
              }
            }
            toolbarButtonsController2.updateButtonStates();
          }
          SharedHelpers.install(new StartReferralDurationSeconds(), toolbarButtonsController2.toolbar);
        }
        break;
      }
      // Collapses without logging; type 7 below logs the tracking element first.
      case 6:
        ((ToolbarButtonsController) this.target).collapse();
        return;
      case 7: {
        Object object = this.target;
        VeType veType = ToolbarButtonsController.trackingVisualElement;
        ToolbarButtonsController toolbarButtonsController = (ToolbarButtonsController) object;
        toolbarButtonsController.eventLogger.createSubscription(veType).logNow();
        toolbarButtonsController.collapse();
        return;
      }
      case 8:
        ((ImageEditorFragmentPeer) this.target).onEditorShown();
        return;
      case 9:
        ((ImageEditorFragmentPeer) this.target).onBackPressed();
        return;
      case 10: {
        // The input view is looked up under the fragment's root view. If it is absent, the click
        // does nothing; otherwise the view is made VISIBLE (0) and the keyboard is opened.
        MediaGenInputView inputView = (MediaGenInputView) ((ImageEditorController2) this.target).fragment.requireView()
            .findViewById(2131429235);
        if (inputView != null) {
          inputView.setVisibility(0);
          inputView.peer().showKeyboard(true);
          return;
        }
        break;
      }
      case 11: {
        FeedbackButtonsController feedbackButtonsController2 = (FeedbackButtonsController) this.target;
        EditFeedback editFeedback3 = feedbackButtonsController2.feedbackState;
        EditFeedback editFeedback4 = EditFeedback.FEEDBACK_THUMB_UP;
        // Toggles thumbs up: from THUMB_UP the state returns to NONE, and from NONE or THUMB_DOWN
        // it becomes THUMB_UP. The icons, the stored state and the command are then updated in
        // that order.
        feedbackButtonsController2.feedbackState = editFeedback3 == editFeedback4 ? EditFeedback.FEEDBACK_NONE : editFeedback4;
        feedbackButtonsController2.updateIcons();
        feedbackButtonsController2.applyFeedbackState();
        feedbackButtonsController2.dispatchFeedbackCommand();
        return;
      }
      case 12: {
        FeedbackButtonsController feedbackButtonsController = (FeedbackButtonsController) this.target;
        EditFeedback editFeedback = feedbackButtonsController.feedbackState;
        EditFeedback editFeedback2 = EditFeedback.FEEDBACK_THUMB_DOWN;
        // Mirrors the thumbs-up toggle, for THUMB_DOWN.
        feedbackButtonsController.feedbackState = editFeedback == editFeedback2 ? EditFeedback.FEEDBACK_NONE : editFeedback2;
        feedbackButtonsController.updateIcons();
        feedbackButtonsController.applyFeedbackState();
        feedbackButtonsController.dispatchFeedbackCommand();
        return;
      }
      case 13: {
        Object obj2 = this.target;
        MediaGenImageEditorPeer editorPeer = (MediaGenImageEditorPeer) obj2;
        // Any in-flight load is cancelled before the cursor moves, in both history directions.
        editorPeer.cancelPendingLoad();
        NavigationCursor navigationCursor3 = editorPeer.requestHistory;
        int itemIndex = navigationCursor3.itemIndex;
        Optional of;
        // Steps back. Within a group, itemIndex drops by one. At item 0 the cursor moves to the
        // last item of the previous group, and past the first group it parks at (-1, 0) with no
        // prompt. E.g. with group sizes [2, 3], (1, 0) goes to (0, 1), and (0, 0) goes to (-1, 0).
        if (itemIndex <= 0) {
          if (--navigationCursor3.groupIndex < 0) {
            navigationCursor3.groupIndex = -1;
            navigationCursor3.itemIndex = 0;
            of = Optional.empty();
          } else {
            ItemGroup currentGroup = navigationCursor3.getCurrentGroup();
            // If the current group is null, the index falls back to 0.
            navigationCursor3.itemIndex = currentGroup != null ? ((ArrayList) currentGroup.data).size() - 1 : 0;
            Object data = ((ItemGroup) navigationCursor3.groups.get(navigationCursor3.groupIndex)).data;
            of = Optional.of((EditPrompt) ((ArrayList) data).get(navigationCursor3.itemIndex));
          }
        } else {
          navigationCursor3.itemIndex = itemIndex - 1;
          Object data = ((ItemGroup) navigationCursor3.groups.get(navigationCursor3.groupIndex)).data;
          of = Optional.of((EditPrompt) ((ArrayList) data).get(navigationCursor3.itemIndex));
        }
        // A prompt goes to the dispatching consumer; an empty result runs the dispatching runnable
        // instead.
        of.ifPresentOrElse(new DispatchingConsumer(obj2, 17), new DispatchingRunnable(obj2, 12));
        return;
      }
      case 14: {
        Object obj = this.target;
        MediaGenImageEditorPeer mediaGenImageEditorPeer2 = (MediaGenImageEditorPeer) obj;
        mediaGenImageEditorPeer2.cancelPendingLoad();
        NavigationCursor navigationCursor = mediaGenImageEditorPeer2.requestHistory;
        ItemGroup currentGroup = navigationCursor.getCurrentGroup();
        Optional of;
        // Steps forward: to the next item in the group, else to item 0 of the next group, else to
        // no prompt with the cursor left in place. E.g. with sizes [2, 3], (0, 1) goes to (1, 0),
        // (1, 2) gives no prompt, and a cursor parked at (-1, 0) goes to (0, 0) when
        // getCurrentGroup yields null there.
        if (currentGroup != null && navigationCursor.itemIndex < ((ArrayList) currentGroup.data).size() - 1) {
          navigationCursor.itemIndex++;
          Object data = ((ItemGroup) navigationCursor.groups.get(navigationCursor.groupIndex)).data;
          of = Optional.of((EditPrompt) ((ArrayList) data).get(navigationCursor.itemIndex));
        } else if (navigationCursor.groupIndex >= navigationCursor.groups.size() - 1) {
          of = Optional.empty();
        } else {
          navigationCursor.groupIndex++;
          navigationCursor.itemIndex = 0;
          Object data = ((ItemGroup) navigationCursor.groups.get(navigationCursor.groupIndex)).data;
          of = Optional.of((EditPrompt) ((ArrayList) data).get(navigationCursor.itemIndex));
        }
        // EditorItemAction only carries the peer here.
        EditorItemAction itemAction = new EditorItemAction(obj, 1);
        if (of.isPresent()) {
          EditPrompt prompt = (EditPrompt) of.get();
          GenerationResult result = prompt.result;
          // The stored result is replayed through an already-completed future with a cleared
          // cancel flag. The load is installed on the peer before displayResult reads it back.
          PendingLoad newLoad = new PendingLoad(new AtomicBoolean(false), Futures.immediateFuture(result));
          MediaGenImageEditorPeer actionTarget = (MediaGenImageEditorPeer) itemAction.target;
          actionTarget.pendingLoad = newLoad;
          GenerationRequest request = prompt.request;
          PendingLoad pendingLoad = actionTarget.pendingLoad;
          pendingLoad.getClass();
          actionTarget.displayResult(request, result, pendingLoad, Optional.of(prompt.options), false);
          return;
        }
        // With no next prompt, nothing is displayed.
        break;
      }
      case 15:
        ((MediaGenImageEditorPeer) this.target).showErrorDialog();
        return;
      case 16: {
        MediaGenImageEditorPeer mediaGenImageEditorPeer = (MediaGenImageEditorPeer) this.target;
        MediaGenConfig config = mediaGenImageEditorPeer.config;
        // Runs only when bit 0x80 of the config's bitField0$ is set. A null suggestion is read as
        // its default instance, and its snackbar is dismissed only if bit 2 is set.
        if ((config.bitField0$ & 0x80) != 0) {
          MediaGenSuggestion suggestion = config.suggestion;
          if (suggestion == null) {
            suggestion = MediaGenSuggestion.DEFAULT_INSTANCE;
          }
          if ((suggestion.bitField0$ & 2) != 0) {
            mediaGenImageEditorPeer.dismissSnackbar(suggestion.snackbarId_);
          }
          // The current history item's request takes priority and lastRequest is the fallback;
          // with neither, nothing is shown.
          EditPrompt showPost = mediaGenImageEditorPeer.requestHistory.currentItem();
          GenerationRequest request;
          if (showPost != null) {
            request = showPost.request;
          } else {
            request = mediaGenImageEditorPeer.lastRequest;
          }
          if (request != null) {
            mediaGenImageEditorPeer.showPost(request, true);
            return;
          }
        }
        break;
      }
      case 17:
        ((MediaGenInputViewPeer) this.target).dismissKeyboard();
        return;
      case 18: {
        Object inputPeer = this.target;
        // Submits with no extra argument.
        Optional empty = Optional.empty();
        ((MediaGenInputViewPeer) inputPeer).submitInput(empty);
        return;
      }
      case 19: {
        ConcreteFragment fragment = new ConcreteFragment();
        CreationOverlayPanel panel = (CreationOverlayPanel) this.target;
        // The fragment takes the panel's state before it is added. Container id 0 with a tag adds
        // it without placing it in a layout container.
        fragment.panelState = panel.state;
        Optional.of(fragment);
        FragmentManager childFragmentManager = panel.activity.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(0, fragment, "multi_page_sticker_catalog");
        transaction.commit();
        return;
      }
      default: {
        // Fallback for any unmatched type: a CommandProto with PRIMARY and SECONDARY sources is
        // routed through the target's executor, which must be a CommandRouter.
        GeneratedMessageLite.Builder createBuilder = (GeneratedMessageLite.Builder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder.setSource(SourceKind.PRIMARY, SourceKind.SECONDARY);
        CommandProto command = (CommandProto) createBuilder.build();
        ((CommandRouter) ((ActionDispatcher) this.target).executor).dispatch(command);
        return;
      }
    }
  }

  /**
   * Behaves like the two-argument constructor; the short[] parameter only selects this overload.
   */
  public ClickHandler5(MediaGenImageEditorPeer target, int clickType, short[] marker) {
    this.clickType = clickType;
    this.target = target;
  }
}
