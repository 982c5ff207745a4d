/*
 * Turns one of four actions into a value, chosen by the int passed to the constructor: case 0
 * builds and returns the template for the top screen of a screen stack, and cases 1 to 3 forward a
 * car app context to back-press or location lambdas and return null. For case 0 the top screen's
 * template is rebuilt, wrapped and stored back on the screen. The wrapper then gets the template
 * info of every screen in the stack.
 */
package unnamed;

import androidx.car.app.AppManager$1;
import androidx.car.app.model.TemplateInfo;
import androidx.car.app.model.TemplateWrapper;

import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;

/**
 * The target's type depends on the case: a ScreenStack for case 0 and a CarAppContext for cases 1
 * to 3, so a mismatched pair fails with a ClassCastException in get.
 */
public final class ScreenStackUpdater implements ValueProvider {
    private final int caseId;
    public final Object target;

    public ScreenStackUpdater(Object target, int i) {
        this.caseId = i;
        this.target = target;
    }

    /**
     * Case 1 calls the back-press lambda and case 2 the stop-location lambda. Any other non-zero
     * value, not only 3, falls through to the start-location lambda.
     */
    @Override
    public final Object get() {
        TemplateWrapper wrapWithId;
        int i = this.caseId;
        if (i != 0) {
            if (i != 1) {
                CarAppContext carAppContext = (CarAppContext) this.target;
                if (i == 2) {
                    AppManager$1._lambda$stopLocationUpdates$0(carAppContext);
                    return null;
                }
                AppManager$1._lambda$startLocationUpdates$0(carAppContext);
                return null;
            }
            AppManager$1._lambda$onBackPressed$0((CarAppContext) this.target);
            return null;
        }
        // Reading and changing screen state happens only on the main thread; the check runs before
        // the stack is touched.
        MainThreadExecutor.checkMainThread();
        ScreenStack screenStack = (ScreenStack) this.target;
        StorageSettingsScreen top = screenStack.getTop();
        acx buildTemplate = top.buildTemplate();
        TemplateWrapper templateWrapper2 = top.template;
        // A loading screen that already has a template keeps that template's id, so the new
        // wrapper replaces the old one under the same id. Otherwise wrap assigns a fresh id.
        if (top.loading && templateWrapper2 != null) {
            wrapWithId = TemplateWrapper.wrap(buildTemplate, new TemplateInfo(templateWrapper2.getTemplate().getClass(), templateWrapper2.getId()).getTemplateId());
        } else {
            wrapWithId = TemplateWrapper.wrap(buildTemplate);
        }
        // Clearing loading means the next call gets a fresh id unless the screen is marked loading
        // again. Storing the wrapper first means the loop below sees a non-null template for the
        // top screen and does not build it a second time.
        top.loading = false;
        top.template = wrapWithId;
        // Every screen in the stack gets a wrapped template so its info can be reported.
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Deque) screenStack.screens).iterator();
        while (it.hasNext()) {
            StorageSettingsScreen storageSettingsScreen = (StorageSettingsScreen) it.next();
            if (storageSettingsScreen.template == null) {
                storageSettingsScreen.template = TemplateWrapper.wrap(storageSettingsScreen.buildTemplate());
            }
            arrayList.add(new TemplateInfo(storageSettingsScreen.template.getTemplate().getClass(), storageSettingsScreen.template.getId()));
        }
        wrapWithId.setTemplateInfosForScreenStack(arrayList);
        return wrapWithId;
    }
}
