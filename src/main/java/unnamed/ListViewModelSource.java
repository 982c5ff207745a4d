package unnamed;

/**
 * One kind of view-model source; SharedHelpers.viewModelSourceIndex tells the kinds apart by type.
 */
public final class ListViewModelSource {
}
