/*
 * Handles a command with a ComplexPayload extension in one of three ways: it refuses with a
 * message, adds to the queue, or starts a paused miniplayer watch. A non-local current item or an
 * active device picker session each route a message command built from its own string resource
 * instead. Otherwise the payload's tags are routed first. A non-empty queue then gets the tagged
 * element inserted, or the whole command enqueued. An empty queue gets a new command carrying a
 * ScopedRecord built from the detail pair.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchEndpointCommand extends CommandHandler3 {
   private final Context context;
   private final QueueOperationsManager queueManager;
   private final Provider sessionProvider;
   private final Provider commandRouterProvider;
   private final ValueHolder7 valueHolder;

   public WatchEndpointCommand(Context context, QueueOperationsManager queueManager, Provider sessionProvider, Provider commandRouterProvider, ValueHolder7 valueHolder) {
      this.context = context;
      this.queueManager = queueManager;
      this.sessionProvider = sessionProvider;
      this.commandRouterProvider = commandRouterProvider;
      this.valueHolder = valueHolder;
   }

   @Override
   public final void execute(CommandProto command, Map params) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ComplexPayload.COMPLEX_PAYLOAD_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // Throws IllegalStateException when the extension is missing, before any routing.
      Preconditions.checkState(ExtensionAccess.hasField(command, extension));
      extension = ExtensionAccess.checkIsLite(ComplexPayload.COMPLEX_PAYLOAD_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object value = ExtensionAccess.getField(command, extension);
      if(value == null) {
         value = extension.getDefaultValue();
      } else {
         value = ExtensionAccess.fromFieldSetType(extension, value);
      }

      ComplexPayload payload = (ComplexPayload)value;
      PairedText detail = payload.detail;
      // An unset detail falls back to the default instance so its fields can still be read below.
      if(detail == null) {
         detail = PairedText.DEFAULT_INSTANCE;
      }

      QueueOperationsManager queueManager = this.queueManager;
      // The non-local check runs before the session check, so it wins when both hold.
      if(queueManager.isCurrentNonLocal()) {
         CommandProto messageCommand = MusicRendererUtils.buildCommandFromId(this.context.getString(2132019631));
         ((CommandRouter2)this.commandRouterProvider.get()).route(messageCommand, null);
      } else if(((DevicePickerSession)this.sessionProvider.get()).session != null) {
         CommandProto messageCommand = MusicRendererUtils.buildCommandFromId(this.context.getString(2132019630));
         ((CommandRouter2)this.commandRouterProvider.get()).route(messageCommand, null);
      } else {
         // Every tag is cast to CommandProto and routed in one routeAll call with the caller's
         // params, before the queue is touched.
         if(payload.tags.size() > 0) {
            List commands = new ArrayList(payload.tags.size());

            for(int i = 0; i < payload.tags.size(); ++i) {
               commands.add((CommandProto)payload.tags.get(i));
            }

            ((CommandRouter2)this.commandRouterProvider.get()).routeAll(commands, params);
         }

         if(!queueManager.isQueueEmpty()) {
            // Insertion is tried only when params hold an ElementProto under the endpoint tag key;
            // every other case falls through to enqueueing the whole command.
            if(params != null) {
               Object tag = params.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
               if(tag instanceof ElementProto) {
                  JamRendererItem item = this.valueHolder.newJobRequest((ElementProto)tag);
                  // forNumber returns null for a count with no matching mode, which is then
                  // replaced by MODE_UNSPECIFIED.
                  InsertMode mode = InsertMode.forNumber(payload.count);
                  // A successful insert ends the call; a false result falls through to enqueue the
                  // original command as well.
                  if(queueManager.insertItem(item, mode == null ? InsertMode.MODE_UNSPECIFIED : mode)) {
                     return;
                  }
               }
            }

            queueManager.enqueue(command);
         } else {
            // copyOnWrite runs before each write so that the builder's own instance is changed.
            GeneratedMessageLite.Builder recordBuilder = (GeneratedMessageLite.Builder)ScopedRecord.DEFAULT_INSTANCE.newBuilderForType();
            String secondaryName = detail.second;
            BuilderAccess.copyOnWrite(recordBuilder);
            ScopedRecord secondaryRecord = (ScopedRecord)BuilderAccess.instance(recordBuilder);
            // A null name throws NullPointerException before it is stored, and bit 2 of version is
            // set along with it.
            secondaryName.getClass();
            secondaryRecord.version |= 2;
            secondaryRecord.secondaryName = secondaryName;
            String primaryName = detail.first;
            BuilderAccess.copyOnWrite(recordBuilder);
            ScopedRecord primaryRecord = (ScopedRecord)BuilderAccess.instance(recordBuilder);
            // The same null check applies to the primary name, which sets bit 1 of version.
            primaryName.getClass();
            primaryRecord.version |= 1;
            primaryRecord.primaryName = primaryName;
            ScopedRecord record = (ScopedRecord)recordBuilder.build();
            // Both flags are true, so the watch starts paused in the miniplayer.
            Map watchParams = new HashMap();
            Boolean enabled = Boolean.TRUE;
            watchParams.put("watch_start_paused", enabled);
            watchParams.put("watch_mode_miniplayer", enabled);
            GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            commandBuilder.setExtension(SideloadedLibraryConstants.libraryRootKey, record);
            // The new command carries only the libraryRootKey record; the original command and
            // params are not passed on.
            CommandProto watchCommand = (CommandProto)commandBuilder.build();
            ((CommandRouter2)this.commandRouterProvider.get()).route(watchCommand, watchParams);
         }
      }

   }
}
