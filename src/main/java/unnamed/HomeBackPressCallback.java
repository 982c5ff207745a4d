/*
 * Handles back presses on the search input screen. When that screen is the search landing page, it
 * builds a navigation command for the home browse id, sends it through the fragment's tab factory
 * and then logs the back navigation.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

final class HomeBackPressCallback extends OnBackPressedCallback {
    final SearchInputFragment fragment;

    public HomeBackPressCallback(SearchInputFragment searchInputFragment) {
        // The callback is enabled from creation, so the dispatcher routes back presses here; when
        // isSearchLanding is false, the press is consumed and nothing happens.
        super(true);
        this.fragment = searchInputFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        SearchInputFragment searchInputFragment = this.fragment;
        if (searchInputFragment.isSearchLanding) {
            GeneratedMessageLite.Builder createBuilder = CaptionText.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder);
            CaptionText captionText = (CaptionText) BuilderAccess.instance(createBuilder);
            // The presence bit is set together with browseId; the same id string is passed to
            // navigate below.
            captionText.bitField0 |= 1;
            captionText.browseId = "FEmusic_home";
            CaptionText captionText2 = (CaptionText) createBuilder.build();
            GeneratedMessageLite.ExtendableBuilder extendableBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            // The caption message travels as an extension of an otherwise empty command.
            extendableBuilder.setExtension(CaptionProto.captionExtension, captionText2);
            CommandProto commandProto = (CommandProto) extendableBuilder.build();
            searchInputFragment.searchTabFactory.navigate("FEmusic_home", commandProto);
            searchInputFragment.loggingHelper.logBackNavigation();
        }
    }
}
