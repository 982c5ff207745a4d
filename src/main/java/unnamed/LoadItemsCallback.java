/*
 * Receives the outcome of the edit request that LoadItemsCommand starts. On failure it shows the
 * logger's message for the exception in a snackbar. On success it first routes every command in
 * the response. Then, for each selection in the original endpoint whose b equals 2, it posts a
 * MediaEntry built from the endpoint name, that selection's label and the response, followed by a
 * NonNullHolder when the tag is a PhoneBrowseItemData.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

final class LoadItemsCallback implements Callback9 {
   private final ItemCollection3 endpoint;
   private final Object tag;
   private final ElementLogger2 logger;
   private final CommandRouter2 commandExecutor;
   private final EventBus eventBus;
   private final SnackbarPresenter errorReporter;

   public LoadItemsCallback(ItemCollection3 endpoint, Object tag, CommandRouter2 commandExecutor, ElementLogger2 logger, EventBus eventBus, SnackbarPresenter errorReporter) {
      this.endpoint = endpoint;
      this.tag = tag;
      this.logger = logger;
      this.commandExecutor = commandExecutor;
      this.eventBus = eventBus;
      this.errorReporter = errorReporter;
   }

   @Override
   public final void onError(Object result, Exception error) {
      SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
      // The logger turns the exception into user-facing text, which becomes the snackbar's only
      // content.
      String message = this.logger.getErrorMessage(error);
      ((SnackbarBuilderImpl)builder).setTextValue(message);
      SnackbarModel snackbar = builder.build5();
      SnackbarPresenter errorReporter = this.errorReporter;
      errorReporter.show(snackbar);
   }

   @Override
   public final void onSuccess(Object result, Object value) {
      PlaylistEditResponseModel response = (PlaylistEditResponseModel)value;
      List commands = response.commandList;
      int size = commands.size();

      // Commands are routed in list order with empty metadata, and all routing happens before any
      // event is posted.
      for(int i = 0; i < size; ++i) {
         CommandProto command = (CommandProto)commands.get(i);
         this.commandExecutor.route(command, EmptyMap.emptyMetadata);
      }

      ItemCollection3 endpoint = this.endpoint;
      Iterator iterator = endpoint.items.iterator();

      while(iterator.hasNext()) {
         ItemSelection selection = (ItemSelection)iterator.next();
         int selectionCase = selection.b;
         // Only selections with b equal to 2 produce events. For example, three items whose b
         // values are 2, 1 and 2 give two MediaEntry posts.
         if(selectionCase == 2) {
            EventBus eventBus = this.eventBus;
            String name = endpoint.name;
            LabelEntry labelEntry;
            if(selectionCase == 2) {
               labelEntry = (LabelEntry)selection.selection;
            } else {
               labelEntry = LabelEntry.DEFAULT_INSTANCE;
            }

            MediaEntry mediaEntry = new MediaEntry(name, labelEntry.label, response);
            eventBus.post(mediaEntry);
            Object tag = this.tag;
            // The holder is posted once per matching selection, so two matches with a
            // PhoneBrowseItemData tag post it twice.
            if(tag instanceof PhoneBrowseItemData) {
               eventBus.post(new NonNullHolder(tag));
            }
         }
      }

   }
}
