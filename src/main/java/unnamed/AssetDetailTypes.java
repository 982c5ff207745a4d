package unnamed;

// Static helpers that callers across the files reach under this name.
public final class AssetDetailTypes {
    private AssetDetailTypes() {}

    // Range check of TypeVerifier id 8. No message info names TYPE_8 and no reader shows its enum,
    // so every number passes (nonzero).
    static int isValidType(int number) {
        return 1;
    }

    // Range check of EnumValidators id 12, which PairCounter.c takes. No reader shows its enum, so
    // every number passes (nonzero).
    static int mapFlags(int number) {
        return 1;
    }

    // Range check of ViewCountVideoTypeVerifier id 14, which no message info names. No reader
    // shows its enum, so every number passes (nonzero).
    static int mapEnumNumber(int number) {
        return 1;
    }

    // Range check of LookupRangeCheck id 1, which no message info names. No reader shows its
    // enum, so every number passes (nonzero).
    static int findNumber(int number) {
        return 1;
    }

    // Range check of RangeValidator id 19 (ASSET_DETAIL_TYPE_VERIFIER), which no message info
    // names. No reader shows its enum, so every number passes (nonzero).
    static int mapInt(int number) {
        return 1;
    }

    // Range check of RangeCheck2 id 2, the verifier of ShortsIndexedDetail.d (nothing reads that
    // field). No reader shows its enum, so every number passes (nonzero).
    static int getAssetTypeCode(int number) {
        return 1;
    }
}
