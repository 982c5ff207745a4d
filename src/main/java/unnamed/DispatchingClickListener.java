/*
 * A single View.OnClickListener class serves many unrelated buttons. The dispatch id given at
 * construction picks a branch in onClick, and that branch casts the stored target to the type it
 * expects and acts on it. Ids 0 to 2 log a generic click on a visual element and then open the
 * account chooser or sign in through a TvSignInController. Higher ids handle action dialogs, reel
 * navigation, expandable panels, a report form and various dismiss or callback actions, and any id
 * not matched completes a ShelfSectionPresenter's selector. The id and the target must match,
 * because a mismatched pair fails with ClassCastException on the first click.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import android.view.View;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Optional;
import com.google.protobuf.BuilderAccess;

import androidx.fragment.app.DialogFragment;

public final class DispatchingClickListener implements View.OnClickListener {
  /**
   * Branch selector for onClick, fixed for the listener's lifetime.
   */
  private final int dispatchId;

  /**
   * The object the chosen branch acts on; its runtime type must be the one that branch casts to.
   */
  public final  Object target;

  public DispatchingClickListener(Object to, int i) {
    this.dispatchId = i;
    this.target = to;
  }

  public final void onClick(View view) {
    int i = this.dispatchId;
    // Ids 0 and 2 differ only in the visual element type logged before the account chooser opens.
    if (i == 0) {
      InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
      VisualElementWrapper wrapper = new VisualElementWrapper(VeTypeRegistry.createVeType(36384));
      TvSignInController controller = (TvSignInController) this.target;
      controller.interactionLogger.logEvent(gestureType, wrapper, null);
      controller.launchAccountChooser();
    } else if (i == 1) {
      InteractionLoggingGestureType gestureType2 = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
      VisualElementWrapper wrapper2 = new VisualElementWrapper(VeTypeRegistry.createVeType(36381));
      TvSignInController controller2 = (TvSignInController) this.target;
      controller2.interactionLogger.logEvent(gestureType2, wrapper2, null);
      // Id 1 signs in with the account already shown; a null accountInfo reaches throw null, which
      // raises NullPointerException.
      DownloadStatus2 accountInfo = controller2.accountInfo;
      if (accountInfo != null) {
        controller2.signInWithAccount(accountInfo.accountEmail);
      } else {
        throw null;
      }
    } else if (i == 2) {
      InteractionLoggingGestureType gestureType3 = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
      VisualElementWrapper wrapper3 = new VisualElementWrapper(VeTypeRegistry.createVeType(36383));
      TvSignInController controller3 = (TvSignInController) this.target;
      controller3.interactionLogger.logEvent(gestureType3, wrapper3, null);
      controller3.launchAccountChooser();
    } else if (i == 3) {
      ActionDialogPresenter actionDialogPresenter = (ActionDialogPresenter) this.target;
      // Maps the clicked view to its button renderer; a view that matches neither button passes
      // null to handleButtonTap.
      LargeRendererRequest largeRendererRequest = null;
      if (view == actionDialogPresenter.primaryButtonView) {
        largeRendererRequest = actionDialogPresenter.primaryButtonRenderer;
      } else if (view == actionDialogPresenter.secondaryButtonView) {
        largeRendererRequest = actionDialogPresenter.secondaryButtonRenderer;
      }
      actionDialogPresenter.handleButtonTap(largeRendererRequest);
      // The dialog closes after the tap is handled, whichever view was clicked.
      actionDialogPresenter.dialog.dismiss();
    } else if (i == 4) {
      ((AgeVerificationDialogHolder) this.target).cancelAndFinish();
    } else if (i == 5) {
      // The refresh is skipped when no callback is set.
      ReelTopBarCallback reelTopBarCallback = ((ReelTopBarController) this.target).callback;
      if (reelTopBarCallback != null) {
        reelTopBarCallback.refresh();
      }
    } else {
      if (i == 6) {
        ((ReelRenderer) this.target).navigator.rewind();
      } else if (i == 7) {
        ((ReelRenderer) this.target).navigator.advance(false);
      } else if (i == 8) {
        ReelNavigator reelNavigator = ((ReelRenderer) this.target).navigator;
        // Ids 8 and 9 set the navigator state to 4 and 5 before looking up the page handle; a
        // StubTab handle raises NullPointerException through throw null.
        reelNavigator.state = 4;
        PageViewHolder extractHandle = NavigationController.extractHandle(reelNavigator.reelFragment.getHandle());
        if (extractHandle instanceof StubTab) throw null;
      } else if (i == 9) {
        ReelNavigator reelNavigator2 = ((ReelRenderer) this.target).navigator;
        reelNavigator2.state = 5;
        PageViewHolder extractHandle2 = NavigationController.extractHandle(reelNavigator2.reelFragment.getHandle());
        if (extractHandle2 instanceof StubTab) throw null;
      } else if (i == 10) {
        // Each loading controller of the reel gets the click, in list order.
        for (AnimatedLoadingController loadingController : (List<AnimatedLoadingController>) ((ReelRenderer) this.target).loadingControllers) {
          loadingController.handleClick();
        }
      } else if (i == 11) {
        ((DialogFragment) this.target).dismissAllowingStateLoss();
      } else if (i == 12) {
        // Ids 12 and 13 mirror each other: 12 shows the title, hides the handle and clears
        // expanded, while 13 shows the handle, hides the title and sets expanded.
        ExpandablePanel expandablePanel = (ExpandablePanel) this.target;
        View baseview= expandablePanel.title;
        if (baseview!= null) {
          baseview.setVisibility(View.VISIBLE);
        }
        View handle = expandablePanel.handle;
        if (handle != null) {
          handle.setVisibility(View.GONE);
        }
        expandablePanel.expanded = false;
      } else if (i == 13) {
        ExpandablePanel expandablePanel2 = (ExpandablePanel) this.target;
        View baseview2= expandablePanel2.handle;
        if (baseview2!= null) {
          baseview2.setVisibility(View.VISIBLE);
        }
        View title = expandablePanel2.title;
        if (title != null) {
          title.setVisibility(View.GONE);
        }
        expandablePanel2.expanded = true;
      } else if (i != 14) {
        if (i != 15) {
          if (i == 16) {
            int defaultFlags = ItemRenderer.DEFAULT_FLAGS;
            ((Runnable) this.target).run();
          } else if (i == 17) {
            ((ContextualSheetPopup) this.target).dismiss();

          } else if (i == 18) {
            ((ContextualSheetV2) this.target).dismiss();


          } else if (i != 19) {
            // Fallback for every id not matched above, including ids beyond 19 and negative ones;
            // it does nothing when no selector is set.
            Completion completion = ((ShelfSectionPresenter) this.target).shelfSelector;
            if (completion != null) {
              completion.onComplete();
            }
          } else {
            ((ClickDelegate) this.target).listener.onClicked();
          }

        } else {
          Object target = this.target;
          ReportDialog reportDialog = (ReportDialog) target;
          // Id 15 submits the report form: it hides the keyboard, reads the text inputs and
          // spinner choices, then validates.
          KeyboardUtil.hideKeyboard(reportDialog.getCurrentFocus());
          String comments = reportDialog.commentsInput.getText().toString();
          ReportOption primaryOption = (ReportOption) reportDialog.primarySpinner.getSelectedItem();
          ReportOption secondaryOption = (ReportOption) reportDialog.secondarySpinner.getSelectedItem();
          String details = reportDialog.detailsInput.getText().toString();
          ReportDialogController dialogController = reportDialog.controller;
          ReportFormValidator validator = dialogController.validator;
          // Set before validate runs, so the flag is already true during this validation.
          validator.submitAttempted = true;
          ReportFormRenderer renderer = dialogController.renderer;
          // When validation fails, nothing is sent and the dialog stays open.
          if (validator.validate(renderer, reportDialog, comments, primaryOption, secondaryOption, true)) {
            Object endpointTag = dialogController.endpointTag;
            // The extras always hold the comments and the endpoint tag; legal report details are
            // added only when both spinners have a selection.
            ImmutableMap.Builder extras = ImmutableMap.builderWithExpectedSize(4);
            extras.put("com.google.android.libraries.youtube.innertube.services.flags.user_comments", comments);
            extras.put("com.google.android.libraries.youtube.innertube.endpoint.tag", endpointTag);
            if (primaryOption != null && secondaryOption != null) {
              GeneratedMessageLite.Builder builder = LegalReportDetails.DEFAULT_INSTANCE.newBuilderForType();
              // valueCase 6 means the option carries an integer id
              int primaryId = primaryOption.valueCase == 6 ? ((Integer) primaryOption.value).intValue() : 0;
              // Each field write goes through copyOnWrite so the builder's message is writable;
              // bits 1, 2 and 4 of bitField0_ mark primary, secondary and details as set.
              BuilderAccess.copyOnWrite(builder);
              LegalReportDetails reportDetails = (LegalReportDetails) BuilderAccess.instance(builder);
              reportDetails.bitField0_ |= 1;
              reportDetails.primaryOption = primaryId;
              // As with the primary option, a value that is not an integer id is recorded as 0.
              int secondaryId = secondaryOption.valueCase == 6 ? ((Integer) secondaryOption.value).intValue() : 0;
              BuilderAccess.copyOnWrite(builder);
              LegalReportDetails reportDetails2 = (LegalReportDetails) BuilderAccess.instance(builder);
              reportDetails2.bitField0_ |= 2;
              reportDetails2.secondaryOption = secondaryId;
              BuilderAccess.copyOnWrite(builder);
              LegalReportDetails reportDetails3 = (LegalReportDetails) BuilderAccess.instance(builder);
              // getClass serves as a null check on details before it is stored.
              details.getClass();
              reportDetails3.bitField0_ |= 4;
              reportDetails3.details = details;
              extras.put("com.google.android.libraries.youtube.innertube.services.flags.legal_report_details",
                      (LegalReportDetails) builder.build());
            }
            Optional config = dialogController.config;
            Object resolver = validator.commandResolver;
            ButtonHolder submitButton = renderer.submitButton;
            // Each missing link on the path to the submit button falls back to a DEFAULT_INSTANCE,
            // so resolve always receives a non-null endpoint.
            LargeRendererRequest button = (submitButton == null ? ButtonHolder.DEFAULT_INSTANCE : submitButton).button;
            ServiceEndpoint endpoint = (button == null ? LargeRendererRequest.DEFAULT_INSTANCE : button).serviceEndpoint;
            ((CommandResolver) resolver).resolve(endpoint == null ? ServiceEndpoint.DEFAULT_INSTANCE : endpoint, extras.buildOrThrow());
            ((AppCompatDialog) target).dismiss();
          }
        }
      } else {
        ((AppCompatDialog) this.target).dismiss();

      }
    }
  }
}
