/*
 * Caption-track picker shown as a bottom-sheet list. createAdapter logs a container visual element
 * when an interaction is current, then adds one row per track and sets each row's check mark
 * itself. onItemClick either turns on native-language captions or loads the chosen track through
 * the listener's playback service, and then dismisses. When items is null the list is empty; when
 * listener is null a click only dismisses.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentActivity;

public final class SelectionMenuFragment extends InjectedFragmentBaseD implements AdapterView.OnItemClickListener {
    public LayersInteractionLoggerProvider listController;
    public ArrayList items;
    public CaptionTrack selectedItem;
    public PlayerFeatureController listener;

    public SelectionMenuFragment() {
    }

    @Override
    protected final int getChoiceMode() {
        // The list view tracks no selection itself; check marks come from setChecked in
        // createAdapter.
        return AbsListView.CHOICE_MODE_NONE;
    }

    @Override
    protected final AdapterView.OnItemClickListener getItemClickListener() {
        return this;
    }

    @Override
    protected final ListAdapter createAdapter() {
        FragmentActivity activity = requireActivity();
        ItemAdapter adapter = new ItemAdapter(activity);
        VisibilityState2 interaction = this.listController.getLayersInteractionLogger().getCurrentInteraction();
        // The container element is added only while an interaction is current.
        if (interaction != null) {
            this.listController.getLayersInteractionLogger().addVisualElementContainer(new LoggableElement(interaction, 107242));
        }
        List arrayList = this.items;
        if (arrayList != null) {
            int N = arrayList.size();
            for (int i = 0; i < N; i++) {
                CaptionTrack captionTrack = (CaptionTrack) arrayList.get(i);
                ChoiceListItem language = new ChoiceListItem(activity, captionTrack);
                // With no selected track the disable option is checked. Otherwise a row is checked
                // when it equals selectedItem, so with selectedItem null every other row gets
                // equals(null), which is false.
                if (captionTrack.isDisableOption() && this.selectedItem == null) {
                    language.setChecked(true);
                } else {
                    language.setChecked(captionTrack.equals(this.selectedItem));
                }
                adapter.add(language);
            }
        }
        return adapter;
    }

    @Override
    protected final String getTitle() {
        return getResources().getString(2132019023);
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // adapter is the field inherited from the base fragment; a null row skips the action, but
        // the sheet still dismisses.
        ChoiceListItem item = (ChoiceListItem) ((ItemAdapter) adapter).getItem(position);
        if (item != null) {
            PlayerFeatureController controller = this.listener;
            if (controller != null) {
                CaptionTrack track = (CaptionTrack) item.item;
                // An auto-translate row switches captions to the native language instead of
                // loading that track.
                if (track.isAutoTranslate()) {
                    ((PlaybackService) controller.playbackService).captionSettings.enableNativeLanguage();
                } else {
                    ((PlaybackService) controller.playbackService).loadTrack(track);
                }
            }
        }
        super.dismissInternal(false, false, false);
    }
}
