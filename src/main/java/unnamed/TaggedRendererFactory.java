/*
 * Renderer factory that gives its base class a command router, a tag map and a layout id. The map
 * holds the LiveChatController taken from the provider, stored under an endpoint tag key. The
 * layout id depends on whether the typography styler's override is enabled.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public final class TaggedRendererFactory extends RendererFactory {
   private final Provider controllerProvider;
   private final CommandRouter2 commandRouter;

   public TaggedRendererFactory(Provider controllerProvider, Context context, CommandRouter2 commandRouter, SpanSizeProvider spanSizeProvider, InputPanelController inputPanelController, ImageRequester imageRequester, TypographyStyler typographyStyler, FeatureFlags featureFlags) {
      super(context, spanSizeProvider, inputPanelController, imageRequester, typographyStyler, featureFlags);
      // A null provider or router throws NullPointerException at construction.
      if(controllerProvider != null) {
         this.controllerProvider = controllerProvider;
         if(commandRouter != null) {
            this.commandRouter = commandRouter;
         } else {
            throw null;
         }
      } else {
         throw null;
      }
   }

   @Override
   public final CommandRouter2 getCommandRouter() {
      return this.commandRouter;
   }

   @Override
   public final Map getTagValues() {
      // A fresh map is built and the provider is queried again on every call.
      HashMap tags = new HashMap<>();
      tags.put("com.google.android.libraries.youtube.innertube.endpoint.tag", (LiveChatController)this.controllerProvider.get());
      return tags;
   }

   @Override
   public final int getLayoutId(TypographyStyler typographyStyler) {
      int layoutId;
      // Chooses between two layout resources; an enabled override picks the first one.
      if(typographyStyler.isOverrideEnabled()) {
         layoutId = 2131624411;
      } else {
         layoutId = 2131624410;
      }

      return layoutId;
   }
}
