package unnamed;

public final class ThirdPartyLayoutListener extends TraceableOnGlobalLayoutListener {
    final SheetFragment owner;

    public ThirdPartyLayoutListener(SheetFragment owner, String tag) {
        super(tag);
        this.owner = owner;
    }

    @Override
    protected final void onGlobalLayoutTraced() {
        // Waits until the contents are laid out and the third-party section, if it has children, has a height.
        if (owner.contentsContainer.getChildCount() > 1) {
            // This goes ahead when the section is empty or already has a positive height. A
            // non-empty section that still has zero height waits for the next pass.
            if (!(owner.thirdPartyContainer.getChildCount() != 0 &&
                    owner.thirdPartyContainer.getHeight() <= 0)) {
                // Removed before showing so that showThirdParty(true) runs only once.
                owner.contentsContainer.
                        getViewTreeObserver().
                        removeOnGlobalLayoutListener(this);
                owner.showThirdParty(true);
            }
        }
    }
}
