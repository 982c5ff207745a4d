/*
 * Shows the inline auth fragment for a settings command. It reads the settings extension, applies
 * an optional endpoint tag from map, reuses or adds the fragment tagged INLINE_AUTH_FRAGMENT_TAG,
 * and then hands the settings to the presenter. The presenter is fetched from the provider on
 * every execute call, and prepare does nothing.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

@Deprecated
public final class DeprecatedActionHandler implements CommandResolver2 {
   private final Provider host;

   public DeprecatedActionHandler(Provider host) {
      this.host = host;
   }

   @Override
   public final void prepare(CommandProto command) {
   }

   @Override
   public final boolean isAsync() {
      return true;
   }

   @Override
   public final void execute(CommandProto command, Map map) {
      ModalFragmentPresenter presenter = (ModalFragmentPresenter)this.host.get();
      GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(SettingsMessage3.extension);
      ExtensionAccess.verifyExtensionContainingType(command, descriptor);
      Object extension = ExtensionAccess.getField(command, descriptor);
      SettingsMessage3 settings = (SettingsMessage3)(extension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extension));
      EndpointTag endpointTag = (EndpointTag)AndroidUtils.getValueOfType(map, "com.google.android.libraries.youtube.innertube.endpoint.tag", EndpointTag.class);
      if (endpointTag != null) {
         presenter.setEndpointTag(endpointTag);
      }

      FragmentManager fragmentManager = presenter.fragmentManager;
      // Looking the fragment up by tag reuses an existing one instead of adding a duplicate.
      presenter.authFragment = (ModalFragment)fragmentManager.findFragmentByTag("INLINE_AUTH_FRAGMENT_TAG");
      ModalFragment authFragment = presenter.authFragment;
      if (authFragment == null) {
         ModalFragment newFragment = new ModalFragment();
         newFragment.presenter = presenter;
         presenter.authFragment = newFragment;
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         // Container id 0 means no view container, so this behaves like the tag-only add overload.
         transaction.add(0, presenter.authFragment, "INLINE_AUTH_FRAGMENT_TAG");
         transaction.commit();
      } else {
         // The presenter link is refreshed on a reused fragment too, so it always points at the
         // current presenter.
         authFragment.presenter = presenter;
         if (!authFragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(presenter.authFragment);
            transaction.commit();
         }
      }

      presenter.showSettings(settings);
   }
}
