package unnamed;

/**
 * Where a view model instance comes from: an artboard's default (DefaultViewModelSource), a
 * reference by path (ReferenceViewModelSource) or an item of a referenced list
 * (ReferenceListItemSource). VmReferenceUtil tells them apart by kind; they share no members.
 */
public interface ViewModelSource {
}
