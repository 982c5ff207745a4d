/*
 * Item binder that writes one presentation key into the shared context bundle, chosen by the id
 * given at construction. Most keys are boolean switches; others carry the item's position or a
 * layout choice. isThumbnailBlurApplied reads back the flag that id 10 sets.
 */
package unnamed;

public final class ThumbnailConfigurator implements ItemBinder {

    private final int configId;

    public ThumbnailConfigurator(int configId) {
        this.configId = configId;
    }

    public static boolean isThumbnailBlurApplied(PresentContext bundle) {
        Object val = bundle.get("applyThumbnailBlur");
        // True only for a stored Boolean TRUE; a missing key or a value of another type reads as
        // false.
        return val instanceof Boolean && (Boolean) val;
    }

    @Override
    public final void bind(PresentContext bundle, ItemList2 items, int position) {
        int id = configId;
        boolean yes = true;

        switch (id) {
            case 0:
                bundle.put("selectableThumbnailConfig", new SelectionStyle());
                break;

            case 1:
                bundle.put("positionInAdapter", position);
                break;

            case 2:
                bundle.put("buttonTextAlignment", 5);
                break;

            case 3:
                bundle.put("isDraggable", Boolean.FALSE);
                break;

            case 4:
                bundle.put("chipCloudCentered", Boolean.TRUE);
                break;

            case 5:
                bundle.put("musicCardShelfLayout", ThumbnailPosition.THUMBNAIL_TO_THE_SIDE);
                break;

            case 6:
                bundle.put("useSheetsMenuStyle", Boolean.TRUE);
                break;

            case 7:
                bundle.put("sectionControllerPosition", position);
                break;

            case 8:
                bundle.put("hideKeyboardOnClick", Boolean.TRUE);
                break;

            // Writes the same key and value as case 8.
            case 9:
                bundle.put("hideKeyboardOnClick", Boolean.TRUE);
                break;

            case 10: {
                bundle.put("applyThumbnailBlur", Boolean.TRUE);
                break;
            }

            case 11: {
                bundle.put("applyThumbnailRipple", Boolean.TRUE);
                break;
            }

            case 12: {
                // True only at position 0.
                bundle.put("isFirstItem", position != 0 ? false : yes);
                break;
            }

            // Covers every id above 12 and any negative id.
            default: {
                // Compares with the last index: with 5 items, position 4 is last. An empty list
                // gives -1, which no position matches.
                bundle.put("isLastItem", position == items.size2() - 1 ? yes : false);
                break;
            }
        }
    }
}
