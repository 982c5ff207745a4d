/*
 * Shows a dialog asking for a name whenever a command with the ItemListMessage9 extension is
 * prepared. The dialog and its views are built on the first prepare and reused afterwards. Every
 * prepare stores the latest command, clears the input, shows the dialog and refreshes the positive
 * button. A MultiplexTextWatcher with id 0 calls refreshSubmitState on each edit, so the button
 * tracks the input. ResultCallback6 reaches this object through DialogClickListener.target and
 * reads its logger, errorReporter, nameInput, eventBus and commandExecutor fields.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class NameInputDialogCommand extends CommandHandler3 {
   /**
    * Null until the first prepare; refreshSubmitState must not run before prepare has built it.
    */
   private AlertDialog dialog;
   private final Activity activity;
   private final AlertDialogFactory dialogFactory;
   public CommandProto command;
   public final SideloadedPlaylistHandler dispatcher;
   public final CommandRouter2 commandExecutor;
   public final ElementLogger2 logger;
   public final EventBus eventBus;
   public final SnackbarPresenter errorReporter;
   public EditText nameInput;

   public NameInputDialogCommand(Activity activity, SideloadedPlaylistHandler dispatcher, ElementLogger2 logger, EventBus eventBus, CommandRouter2 commandExecutor, SnackbarPresenter errorReporter, AlertDialogFactory dialogFactory) {
      activity.getClass();
      this.activity = activity;
      dispatcher.getClass();
      this.dispatcher = dispatcher;
      logger.getClass();
      this.logger = logger;
      eventBus.getClass();
      this.eventBus = eventBus;
      commandExecutor.getClass();
      this.commandExecutor = commandExecutor;
      this.errorReporter = errorReporter;
      this.dialogFactory = dialogFactory;
   }

   @Override
   public final void prepare(CommandProto command) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ItemListMessage9.ITEM_LIST_MESSAGE_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Preconditions.checkState(ExtensionAccess.hasField(command, extension));
      // Stored on every prepare, before the dialog is shown, so a reused dialog acts on the latest
      // command.
      this.command = command;
      // The view tree, listeners and dialog are built only once; later prepares just reset and
      // reshow it.
      if(this.dialog == null) {
         Activity activity = this.activity;
         View view = LayoutInflater.from(activity).inflate(2131624740, null, false);
         // The inflated layout has three child views hidden for this dialog.
         view.findViewById(2131428242).setVisibility(8);
         view.findViewById(2131429817).setVisibility(8);
         view.findViewById(2131429821).setVisibility(8);
         EditText input = (EditText)view.findViewById(2131429431);
         this.nameInput = input;
         // The focus, text, click, cancel and show listeners all receive this instance, and their
         // ids select what they do with it.
         input.setOnFocusChangeListener(new FocusChangeListener(this, 0));
         this.nameInput.addTextChangedListener(new MultiplexTextWatcher(this, 0));
         AlertDialog.Builder builder = this.dialogFactory.createLegacyPresenter(activity).setView(view);
         AppCompatTextView titleView = new AppCompatTextView(activity);
         titleView.setText(2132017792);
         titleView.setTypeface(AppFont.YOUTUBE_SANS_BOLD.createTypeface(activity, 0));
         titleView.setTextSize(0, activity.getResources().getDimension(2131165938));
         titleView.setTextColor(activity.getResources().getColor(2131103743));
         FrameLayout titleFrame = new FrameLayout(activity);
         int horizontalPadding = activity.getResources().getDimensionPixelSize(2131165936);
         titleFrame.setPadding(horizontalPadding, activity.getResources().getDimensionPixelSize(2131165937), horizontalPadding, 0);
         titleFrame.addView(titleView);
         builder.setCustomTitle(titleFrame);
         // The positive button uses DialogClickListener id 4 and the negative button id 3.
         // Cancelling by back or outside touch goes to CancelListener2.
         AlertDialog.Builder positiveBuilder = builder.setPositiveButton(activity.getString(2132017791), new DialogClickListener(this, 4));
         DialogClickListener cancelListener = new DialogClickListener(this, 3, null);
         AlertDialog alertDialog = positiveBuilder.setNegativeButton(android.R.string.cancel, cancelListener).setOnCancelListener(new CancelListener2(this, 0)).create();
         this.dialog = alertDialog;
         alertDialog.setOnShowListener(new ShowListener(this, 0));
      }

      // Clearing the text fires the watcher, which calls refreshSubmitState. Before the first show
      // the dialog has no buttons yet, so that call may find none; the explicit refresh after
      // show() covers this.
      this.nameInput.setText("");
      this.dialog.show();
      this.refreshSubmitState();
   }

   public final void refreshSubmitState() {
      // -1 is DialogInterface.BUTTON_POSITIVE; a null result means the button does not exist yet.
      Button button = this.dialog.getButton(-1);
      if(button != null) {
         boolean enabled = false;
         String name = this.nameInput.getText().toString().trim();
         // Whitespace-only input trims to empty and disables the button. So does a trimmed name
         // longer than the integer resource.
         if(!TextUtils.isEmpty(name) && name.length() <= this.activity.getResources().getInteger(2131492892)) {
            enabled = true;
         }

         button.setEnabled(enabled);
         Activity activity = this.activity;
         int colorRes;
         // The text color follows the enabled state, using one color resource when disabled and
         // another when enabled.
         if(!enabled) {
            colorRes = 2131099692;
         } else {
            colorRes = 2131099691;
         }

         button.setTextColor(activity.getResources().getColor(colorRes));
      }

   }
}
