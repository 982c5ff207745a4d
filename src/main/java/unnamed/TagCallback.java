/*
 * Bind listener whose behaviour depends on the case id: id 0 tags each bound view with whether the
 * section presenter reports its item selected, and any other id makes the controller scroll to the
 * next section on both bind and clear.
 */
package unnamed;

public final class TagCallback implements ClearableBindListener {
	private final int caseId;
	final SectionListController controller;

	public TagCallback(SectionListController controller, int i) {
		this.caseId = i;
		this.controller = controller;
	}

	@Override
	public final void onBind(ViewHolderBinding binding, Object obj) {
		int i = caseId;
		SectionListController controller = this.controller;
		if (i != 0) {
			((RecyclerViewSectionListController) controller).maybeScrollToNextSection();
			return;
		}
		SectionPresenter sectionPresenter = controller.sectionPresenter;
		// Nothing is tagged when there is no presenter, for placeholder items, or when the binding
		// has no view.
		if (sectionPresenter != null && !(obj instanceof PlaceholderItem) && binding.getView2() != null) {
			binding.getView2().setTag(2131428648, Boolean.valueOf(sectionPresenter.isSelected(obj)));
		}
	}

	@Override
	public final void clear() {
		if (caseId != 0) {
			((RecyclerViewSectionListController) controller).maybeScrollToNextSection();
		}
	}
}
