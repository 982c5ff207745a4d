/*
 * Feeds loader progress into the presenter's model. A count updates the section with the matching
 * key; a loaded section gets every AccountListItem from its primary group appended and a visual
 * element logged from the raw bytes. Unknown keys are skipped, but onLoaded always asks the loader
 * to load again, so loading moves on section by section.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

final class ResponseListener3 implements AccountSectionListener {
	final FlowStepCallback parent;

	public ResponseListener3(FlowStepCallback flowStepCallback) {
		this.parent = flowStepCallback;
	}

	@Override
	public final void onProgress(String fieldName, int updatedVal) {
		AccountSwitcherPresenter outer = (AccountSwitcherPresenter) parent.owner;
		AccountSwitcherModel state = outer.model;
		AccountSection counter = (AccountSection) state.sections.get(fieldName);
		if (counter != null) {
			counter.setCount(updatedVal);
		}
	}

	@Override
	public final void onLoaded(String containerId, ReelConfigAccessor reelConfig) {
		AccountSwitcherPresenter outer = (AccountSwitcherPresenter) parent.owner;
		AccountSwitcherModel state = outer.model;
		Object accounts = state.sections.get(containerId);
		if (((AccountSection)accounts) != null) {
			// Non-account entries are filtered out; a missing primary group adds nothing but still
			// logs.
			ArrayList accountItems = new ArrayList();
			CommandGroup primaryGroup = reelConfig.getPrimaryItem();
			if (primaryGroup != null) {
				Iterator iterator = primaryGroup
          .getEntries()
          .iterator();
				while (iterator.hasNext()) {
					Object element = iterator.next();
					if (element instanceof AccountListItem) {
						AccountListItem item = (AccountListItem) element;
						accountItems.add(item);
					}
				}
			}
			AccountSection accountEntry = (AccountSection) accounts;
			ImmutableList listElements = ImmutableList.copyOf(accountItems);
			accountEntry.accounts.addAll(listElements);
			state.visualElementLogger.logVisualElement(new VisualElementWrapper(reelConfig.getRawBytes()));
		}
		outer.loader.load();
	}
}
