/*
 * Applies an edited title to the generated-thumbnails selector, but only when that selector is the
 * fragment on top of the back stack. The command must carry the upload-status extension, whose
 * index and text choose the row and its new label. The row's label view and the adapter's item
 * list are updated together so they stay in step, and the fragment view is refreshed afterward. If
 * a different fragment is on top, the command is dropped without any error.
 */
package unnamed;

import java.util.Objects;

import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class GeneratedThumbnailUpdater extends CommandHandler3 {
   private final BackStackNavigator fragmentHost;

   public GeneratedThumbnailUpdater(BackStackNavigator fragmentHost) {
      this.fragmentHost = fragmentHost;
   }

   @Override
   public final void prepare(CommandProto command) {
      GeneratedMessageLite.GeneratedExtension extensionKey = UploadStatusLite.extension;
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(extensionKey);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // A command without the extension throws IllegalStateException instead of being ignored.
      Preconditions.checkState(ExtensionAccess.hasField(command, extension));
      GeneratedMessageLite.GeneratedExtension paramsExtension = ExtensionAccess.checkIsLite(extensionKey);
      ExtensionAccess.verifyExtensionContainingType(command, paramsExtension);
      Object value = ExtensionAccess.getField(command, paramsExtension);
      Object paramsValue = value == null ? paramsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(paramsExtension, value);
      BackStackNavigator fragmentHost = this.fragmentHost;
      UploadStatusLite params = (UploadStatusLite) paramsValue;
      // The tag and the type are both checked, so the cast below cannot fail if another fragment
      // uses the same tag.
      if (Objects.equals(fragmentHost.getTopTag(), "GeneratedThumbnailsSelectorFragment")
              && fragmentHost.getTopFragment() instanceof ResultsFragment) {
         ResultsFragment generatedThumbnailsSelectorFragment = (ResultsFragment) fragmentHost.getTopFragment();
         int index = params.index;
         String newTitle = params.text;
         ResultsAdapter resultsAdapter = generatedThumbnailsSelectorFragment.sectionAdapter;
         // The item list is written only when a label exists at that index, so the view and the
         // data change together. With no adapter, or no label, the text is left alone, but the
         // view is still refreshed below.
         if (resultsAdapter != null && resultsAdapter.getLabel(index) != null) {
            generatedThumbnailsSelectorFragment.sectionAdapter.getLabel(index).setText(newTitle);
            ((List) generatedThumbnailsSelectorFragment.sectionAdapter.items).set(index, newTitle);
         }

         generatedThumbnailsSelectorFragment.updateView();
      }
   }
}
