/*
 * Serves two callers, chosen by case id. With id 0 the target is a DialogClickListener whose
 * target is a NameInputDialogCommand: a failure shows the logger's message in a snackbar, and
 * success clears the name input, posts a ResetEvent and routes each returned command. With any
 * other id the target is a PlaylistHeaderCommandHandler: a failure shows a long toast, and success
 * loads the list into the menu fragment and shows it.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResultCallback6 implements Callback9 {
   private final int caseId;
   final Object target;

   public ResultCallback6(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void onError(Object result, Exception error) {
      if(this.caseId != 0) {
         Context context = ((PlaylistHeaderCommandHandler)this.target).context;
         // The duration 1 is Toast.LENGTH_LONG.
         ToastHelper.showToastText(context, context.getString(2132018746), 1);
      } else {
         SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
         NameInputDialogCommand command = (NameInputDialogCommand)((DialogClickListener)this.target).target;
         String message = command.logger.toMessage(error);
         ((SnackbarBuilderImpl)builder).setTextValue(message);
         SnackbarModel snackbar = builder.build5();
         command.errorReporter.show(snackbar);
      }
   }

   @Override
   public final void onSuccess(Object result, Object value) {
      if(this.caseId != 0) {
         // Copying the list keeps later changes to the delivered list out of the fragment.
         ArrayList items = new ArrayList((List)value);
         PlaylistHeaderCommandHandler handler = (PlaylistHeaderCommandHandler)this.target;
         SelectionMenuFragment menuFragment = handler.navigator;
         menuFragment.items = items;
         ListAdapter adapter = menuFragment.adapter;
         // The adapter is null until the fragment has created it; in that case the new items are
         // simply stored for later.
         if(adapter != null) {
            ((ItemAdapter)adapter).notifyDataSetChanged();
         }

         FragmentActivity activity = (FragmentActivity)handler.context;
         // The fragment is shown only when it is neither added nor visible, so a repeated success
         // does not add it twice.
         if(!menuFragment.isAdded() && !menuFragment.isVisible()) {
            menuFragment.show(activity.getSupportFragmentManager(), "SUBTITLE_MENU_BOTTOM_SHEET_FRAGMENT");
         }

      } else {
         DialogClickListener listener = (DialogClickListener)this.target;
         List commands = (List)value;
         NameInputDialogCommand command = (NameInputDialogCommand)listener.target;
         // Clearing the input fires the id-0 watcher. The trimmed name is then empty, so
         // refreshSubmitState disables the positive button.
         command.nameInput.setText((CharSequence)null);
         ResetEvent resetEvent = new ResetEvent();
         command.eventBus.post(resetEvent);
         Iterator iterator = commands.iterator();

         while(iterator.hasNext()) {
            // Each returned command is routed in list order with empty metadata, after the
            // ResetEvent is posted.
            command.commandExecutor.route((CommandProto)iterator.next(), EmptyMap.emptyMetadata);
         }

      }
   }
}
