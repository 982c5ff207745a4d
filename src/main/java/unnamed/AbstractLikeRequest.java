/*
 * Base for requests that carry one LikeEndpoint target and, after a call, read the returned
 * command's entity extension. A caller sets the target with setItem or builds one from a bare
 * video id with setItemId. validate then requires exactly one of the endpoint token and the video
 * id to be non-empty. handleResponse unpacks the EntityContainer, refreshes tracking params,
 * replaces the item with the returned endpoint while firing the scrobble and vote hooks, and
 * stores the token from the container's action oneof in actionToken.
 */
package unnamed;

import app.landadex.extension.music.patches.ReturnYouTubeDislikePatch;
import app.landadex.extension.music.patches.scrobbling.ScrobblePatch;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public abstract class AbstractLikeRequest extends InnerTubeRequest {
   /**
    * Target of the request; handleResponse replaces it when the response container carries an
    * endpoint.
    */
   public LikeEndpoint item;
   /**
    * Token read from the response's action oneof. It is only written for oneof cases 6, 7 or 8, so
    * an unset oneof leaves the previous value.
    */
   public String actionToken;
   /**
    * Raw Optional that stays empty from construction until setPendingCommand wraps a command.
    */
   public Optional pendingCommand;

   public AbstractLikeRequest(String path, DownloadCoordinator registry, Identity identity) {
      super(path, registry, identity, 1, true, null, null);
      this.pendingCommand = Optional.empty();
   }

   public final void setItem(LikeEndpoint item) {
      if(item != null) {
         this.item = item;
      } else {
         // throw null raises a NullPointerException, so a null item is rejected and the current
         // item is kept.
         throw null;
      }
   }

   public final void setPendingCommand(PendingCommand command) {
      // Optional.of throws NullPointerException for a null command, which leaves the previous
      // value in place.
      this.pendingCommand = Optional.of(command);
   }

   public final void setItemId(String itemId) {
      // Builds a fresh endpoint holding only the video id. copyOnWrite gives the builder a private
      // instance to mutate, presence bit 1 marks the id as set, and build freezes the result.
      GeneratedMessageLite.Builder likeEndpointBuilder = LikeEndpoint.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(likeEndpointBuilder);
      LikeEndpoint likeEndpoint = (LikeEndpoint)BuilderAccess.instance(likeEndpointBuilder);
      likeEndpoint.bitField0 |= 1;
      likeEndpoint.videoId = itemId;
      this.item = (LikeEndpoint)likeEndpointBuilder.build();
   }

   @Override
   protected final void validate() {
      LikeEndpoint itemEndpoint = this.item;
      boolean valid = true;
      // Equal emptiness means both fields are set or both are blank, and either case fails. For
      // example, token "" with id "abc" passes, while "" with "" fails.
      if(itemEndpoint.endpointToken.isEmpty() == this.item.videoId.isEmpty()) {
         valid = false;
      }

      // checkState throws IllegalStateException when the target is ambiguous or missing.
      Preconditions.checkState(valid);
   }

   public final void handleResponse(CommandProto command) {
      // This first lookup only asserts that the extension is present; checkArgument throws
      // IllegalArgumentException if the command lacks it.
      GeneratedMessageLite.GeneratedExtension presenceCheck = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
      ExtensionAccess.verifyExtensionContainingType(command, presenceCheck);
      Preconditions.checkArgument(ExtensionAccess.hasField(command, presenceCheck));
      // The second lookup reads the stored value. A null value falls back to the extension's
      // default container; otherwise the stored form is converted to an EntityContainer.
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object stored = ExtensionAccess.getField(command, extension);
      EntityContainer container;
      if(stored == null) {
         container = (EntityContainer)extension.getDefaultValue();
      } else {
         container = (EntityContainer)ExtensionAccess.fromFieldSetType(extension, stored);
      }

      // Non-empty tracking params from the response are adopted; when they are empty, initialize
      // is called instead.
      if(!command.trackingParams.isEmpty()) {
         this.setTrackingParams(command.trackingParams);
      } else {
         this.initialize();
      }

      // Bit 2 marks likeEndpoint as present. An unset message field reads as null, so the default
      // instance stands in for it.
      if((container.bitField0 & 2) != 0) {
         LikeEndpoint likeEndpoint = container.likeEndpoint;
         LikeEndpoint endpoint;
         if(likeEndpoint == null) {
            endpoint = LikeEndpoint.DEFAULT_INSTANCE;
         } else {
            endpoint = likeEndpoint;
         }

         this.item = endpoint;
         // Both hooks run after item is updated, and each receives the superclass endpoint field
         // and the returned video id.
         ScrobblePatch.onLikeClicked(this.endpoint, endpoint.videoId);
         ReturnYouTubeDislikePatch.sendVote(this.endpoint, endpoint.videoId);
      }
      int actionCase = container.actionCase;
      // Maps the oneof case number to a 1-based action kind; 0 means unknown.
      int actionKind;
      if(actionCase != 0) {
         if(actionCase != 6) {
            if(actionCase != 7) {
               if(actionCase != 8) {
                  actionKind = 0;
               } else {
                  actionKind = 3;
               }
            } else {
               actionKind = 2;
            }
         } else {
            actionKind = 1;
         }
      } else {
         // An unset oneof becomes kind 4, which later assigns no token.
         actionKind = 4;
      }

      if(actionKind == 0) {
         // Any oneof case other than 0, 6, 7 or 8 ends in a NullPointerException through throw
         // null.
         throw null;
      } else {
         // Shifts the kind to a 0-based index: case 6 becomes 0, 7 becomes 1, 8 becomes 2, and an
         // unset oneof becomes 3, which matches no branch.
         actionCase = actionKind + -1;
         String str = "";
         String token = str;
         if(actionCase != 0) {
            if(actionCase != 1) {
               if(actionCase == 2) {
                  // Each branch rechecks the live case before casting action to String, and falls
                  // back to "" if the case differs.
                  if(container.actionCase == 8) {
                     token = (String)container.action;
                  } else {
                     token = str;
                  }

                  this.actionToken = token;
               }
            } else {
               if(container.actionCase == 7) {
                  token = (String)container.action;
               } else {
                  token = str;
               }

               this.actionToken = token;
            }
         } else {
            if(container.actionCase == 6) {
               token = (String)container.action;
            } else {
               token = str;
            }

            this.actionToken = token;
         }

      }
   }
}
