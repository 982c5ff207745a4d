/*
 * Maps a stored case number to its constant: 0 gives DATA_NOT_SET, 1 AUTO_CROP_DATA, anything else
 * null.
 */
package unnamed;

public enum AssetDataCase {
    AUTO_CROP_DATA, DATA_NOT_SET;

    public static AssetDataCase forNumber(int number) {
        switch (number) {
            case 0:
                return DATA_NOT_SET;
            case 1:
                return AUTO_CROP_DATA;
            default:
                return null;
        }
    }
}
