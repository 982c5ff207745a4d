/*
 * Deferred render step kept in four untyped slots whose meaning depends on the constructor used,
 * so caseId must match it: case 0 expects the presenter, layout, payload and id constructor, and
 * any other case the shelf constructor. run either attaches a payload through an
 * ElementsContainerPresenter or puts a rendered element into a ShelfCardPresenter's inline
 * container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class RenderCallbackAction implements VoidAction {
	// 0 attaches the payload through the presenter; any other value renders into a shelf's inline container.
	private final int caseId;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	public RenderCallbackAction(ElementsContainerPresenter controller, ViewGroup container, DetailContainer payload, String id, int caseId)
	{
		this.caseId = caseId;
		this.first = controller;
		this.second = container;
		this.third = payload;
		this.fourth = id;
	}

	@Override
	public void run() {
		 switch (caseId) {
			case 0:
				((ElementsContainerPresenter)first).attach((ViewGroup)second, (DetailContainer)third, (String)fourth);
				break;
			default:
				ShelfCardPresenter presenter = (ShelfCardPresenter) second;
				// The action does nothing unless its element presenter is still the shelf's
				// current non-null engagementTracker, so a callback for a replaced presenter is
				// dropped.
				if (third != presenter.engagementTracker) {
					return;
				} else if (presenter.engagementTracker == null) {
					return;
				}
				ViewGroup container = presenter.inlineContainer;
				if (container == null) {
					return;
				} else {
					ElementsModel model = (ElementsModel)first;
					ElementPresenter elementPresenter = (ElementPresenter)third;
					RenderOptions options = (RenderOptions)fourth;
					elementPresenter.renderSync(options, model, false);
					// The inline player is cleared after the synchronous render and before the new
					// view is added.
					presenter.clearInlinePlayer();
					View view = elementPresenter.getView2();
					if (view != null) {
						container.addView(view);
						// 0 is View.VISIBLE, and bringToFront lifts the container above its
						// siblings; when there is no view, the container is hidden with View.GONE
						// (8) instead.
						container.setVisibility(0);
						container.bringToFront();
						return;
					} else {
						container.setVisibility(8);
						return;
					}
				} }
	}

	public RenderCallbackAction(ShelfCardPresenter presenter, ElementPresenter elementPresenter, RenderOptions options, ElementsModel model, int caseId)
	{
		this.caseId = caseId;
		this.second = presenter;
		this.third = elementPresenter;
		this.fourth = options;
		// In this layout, first holds the model, second the shelf, third the element presenter and
		// fourth the options.
		this.first = model;
	}
}
