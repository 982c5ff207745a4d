package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchEndpointCommand extends CommandHandler3 {
   private final Context context;
   private final QueueOperationsManager queueManager;
   private final Provider3 sessionProvider;
   private final Provider3 commandRouterProvider;
   private final ValueHolder7 valueHolder;

   public WatchEndpointCommand(Context context, QueueOperationsManager queueManager, Provider3 sessionProvider, Provider3 commandRouterProvider, ValueHolder7 valueHolder) {
      this.context = context;
      this.queueManager = queueManager;
      this.sessionProvider = sessionProvider;
      this.commandRouterProvider = commandRouterProvider;
      this.valueHolder = valueHolder;
   }

   @Override
   public final void execute(CommandProto command, Map params) {
      GeneratedMessageLite.GeneratedExtension extension = ProtoLite.checkIsLite(ComplexPayload.COMPLEX_PAYLOAD_EXTENSION);
      command.ensureLoaded(extension);
      Checks.checkState(command.extensions.hasExtension(extension.number));
      extension = ProtoLite.checkIsLite(ComplexPayload.COMPLEX_PAYLOAD_EXTENSION);
      command.ensureLoaded(extension);
      Object value = command.extensions.getExtension(extension.number);
      if(value == null) {
         value = extension.defaultInstance;
      } else {
         value = extension.fromValue(value);
      }

      // Checks run in order: non-local current item first, then an active route, then the queue.
      ComplexPayload payload = (ComplexPayload)value;
      PairedText detail = payload.detail;
      // A missing detail falls back to the default instance, so the names below come from it.
      if(detail == null) {
         detail = PairedText.DEFAULT_INSTANCE;
      }

      QueueOperationsManager queueManager = this.queueManager;
      if(queueManager.isCurrentNonLocal()) {
         CommandProto messageCommand = MusicRendererUtils.buildCommandFromId(this.context.getString(2132019631));
         ((CommandRouter2)this.commandRouterProvider.get()).route(messageCommand, null);
      } else if(((DevicePickerSession)this.sessionProvider.get()).activeRoute != null) {
         CommandProto messageCommand = MusicRendererUtils.buildCommandFromId(this.context.getString(2132019630));
         ((CommandRouter2)this.commandRouterProvider.get()).route(messageCommand, null);
      } else {
         // Tag commands are routed as one batch with the caller's params before any queue change.
         if(payload.tags.size() > 0) {
            List commands = new ArrayList(payload.tags.size());

            for(int i = 0; i < payload.tags.size(); ++i) {
               commands.add((CommandProto)payload.tags.get(i));
            }

            ((CommandRouter2)this.commandRouterProvider.get()).routeAll(commands, params);
         }

         // With items queued, insertion is tried first; the whole command is enqueued if there is
         // no element tag or insertItem returns false.
         if(!queueManager.isQueueEmpty()) {
            if(params != null) {
               Object tag = params.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
               if(tag instanceof ElementProto) {
                  JamRendererItem item = this.valueHolder.newJobRequest((ElementProto)tag);
                  // An unknown count maps to MODE_UNSPECIFIED instead of null.
                  InsertMode mode = InsertMode.forNumber(payload.count);
                  if(queueManager.insertItem(item, mode == null ? InsertMode.MODE_UNSPECIFIED : mode)) {
                     return;
                  }
               }
            }

            queueManager.enqueue(command);
         } else {
            // An empty queue starts a new watch built from the two detail names.
            GeneratedMessageLite.Builder recordBuilder = (GeneratedMessageLite.Builder)ScopedRecord.DEFAULT_INSTANCE.createBuilder();
            String secondaryName = detail.second;
            recordBuilder.copyOnWrite();
            ScopedRecord secondaryRecord = (ScopedRecord)recordBuilder.instance;
            // A null name throws before the field is set.
            secondaryName.getClass();
            // Bit 2 marks the secondary name and bit 1 the primary, so both set give 3.
            secondaryRecord.version |= 2;
            secondaryRecord.secondaryName = secondaryName;
            String primaryName = detail.first;
            recordBuilder.copyOnWrite();
            ScopedRecord primaryRecord = (ScopedRecord)recordBuilder.instance;
            primaryName.getClass();
            primaryRecord.version |= 1;
            primaryRecord.primaryName = primaryName;
            ScopedRecord record = (ScopedRecord)recordBuilder.build();
            // The new watch starts paused in the miniplayer.
            Map watchParams = new HashMap();
            Boolean enabled = Boolean.TRUE;
            watchParams.put("watch_start_paused", enabled);
            watchParams.put("watch_mode_miniplayer", enabled);
            ExtensionBuilder commandBuilder = (ExtensionBuilder)CommandProto.DEFAULT_INSTANCE.createBuilder();
            commandBuilder.setExtension(SideloadedLibraryConstants.libraryRootKey, record);
            CommandProto watchCommand = (CommandProto)commandBuilder.build();
            ((CommandRouter2)this.commandRouterProvider.get()).route(watchCommand, watchParams);
         }
      }

   }
}
