package unnamed;

/**
 * An entry of ShiftingIntArray's entry list: an item position that ShiftingIntArray moves up on
 * insertGap and down (or drops) on removeRange, in step with its int slots. ShiftingIntArray does
 * the work of RecyclerView's StaggeredGridLayoutManager.LazySpanLookup and this is its
 * FullSpanItem, whose position field mPosition is package-private in the library and so can't be
 * reached from here.
 */
final class or {
    /** The slot position of this entry. */
    int a;
}
