/*
 * Adds a single named parameter to a ParamMap, and the constructor's case id picks which one and
 * how it is derived from the stored target.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.content.Context;

import java.util.HashMap;

public final class ParamsBinder implements ParamsContributor {
    private final int caseId;
    public final Object target;

    public ParamsBinder(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void bind(ParamMap params, PresentContext context, int i) {
        // Ids 0 to 5 each set one key. Any other id wraps the target in a one-entry map under
        // "engagement_panel_id_key" and merges it in with putAll.
        int i2 = this.caseId;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 != 4) {
                            Object obj = this.target;
                            if (i2 != 5) {
                                HashMap hashMap = new HashMap();
                                hashMap.put("engagement_panel_id_key", obj);
                                params.putAll(hashMap);
                                return;
                            }
                            params.put("chipCloudPagePadding", ((Context) obj).getResources().getDimensionPixelSize(2131168557));
                            return;
                        }
                        params.put("chipCloudController", ((IndexedSectionListController) this.target).chipController);
                        return;
                    }
                    Object obj2 = this.target;
                    // A null target stores a null "headerItemModels" value instead of failing.
                    params.put("headerItemModels", obj2 != null ? ((SectionHeaderModel) obj2).models : null);
                    return;
                }
                params.put("backgroundColor", ((Context) this.target).getColor(2131101974));
                return;
            }
            // The padding comes from the player height offset, computed with the Fragment's
            // context; requireContext throws if the fragment has no context.
            params.put("pagePadding", StartPageController.getPlayerHeightOffset(((Fragment) this.target).requireContext()));
            return;
        }
        params.put("sectionListController", this.target);
    }
}
