/*
 * Holds a fixed table that EffectLoader.findSegment reads to find the asset files for a LUT
 * effect. The table is built once, when the class loads, from twenty pairs of LUT type and
 * location. Each location holds a local file name and a remote URL. An instance only carries the
 * ServiceHelper used to resolve those locations. A LUT type without an entry makes findSegment
 * return an empty result.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

final class LutCatalog {
    // Maps each LUT type to its local file name and download location.
    public static final ImmutableMap entries;
    /**
     * Shared with EffectLoader's segmentation loader, because both are built from the same
     * ServiceHelper.
     */
    public final ServiceHelper processor;

    static {
        // The array length must equal the number of filled slots; an unfilled null slot would make
        // ofEntries throw NullPointerException.
        Map.Entry[] objArr = new Map.Entry[20];
        LutType lutType = LutType.BW1;
        // Each remote URL ends in lut_ followed by the local file name, so both strings must be
        // changed together when an entry is edited.
        LocalAndRemoteLocation fileLocation = new LocalAndRemoteLocation("SLATE.png",
                "https://assets.example/effects/lut_SLATE.png");
        objArr[0] = new AbstractMap.SimpleImmutableEntry<>(lutType, fileLocation);
        LutType lutType2 = LutType.BW2;
        LocalAndRemoteLocation fileLocation2 = new LocalAndRemoteLocation("NOIR.png",
                "https://assets.example/effects/lut_NOIR.png");
        objArr[1] = new AbstractMap.SimpleImmutableEntry<>(lutType2, fileLocation2);
        LutType lutType3 = LutType.BW3;
        LocalAndRemoteLocation fileLocation3 = new LocalAndRemoteLocation("BW_WASHED_OUT.png",
                "https://assets.example/effects/lut_BW_WASHED_OUT.png");
        objArr[2] = new AbstractMap.SimpleImmutableEntry<>(lutType3, fileLocation3);
        LutType lutType4 = LutType.BW4;
        LocalAndRemoteLocation fileLocation4 = new LocalAndRemoteLocation("BW_MED_CONTRAST.png",
                "https://assets.example/effects/lut_BW_MED_CONTRAST.png");
        objArr[3] = new AbstractMap.SimpleImmutableEntry<>(lutType4, fileLocation4);
        // The C, P, R and V series follow the BW series; file names are not derived from the type
        // names, so lookups must go through this map.
        LutType lutType5 = LutType.C1;
        LocalAndRemoteLocation fileLocation5 = new LocalAndRemoteLocation("CRUSH.png",
                "https://assets.example/effects/lut_CRUSH.png");
        objArr[4] = new AbstractMap.SimpleImmutableEntry<>(lutType5, fileLocation5);
        LutType lutType6 = LutType.C2;
        LocalAndRemoteLocation fileLocation6 = new LocalAndRemoteLocation("VOGUE_2.png",
                "https://assets.example/effects/lut_VOGUE_2.png");
        objArr[5] = new AbstractMap.SimpleImmutableEntry<>(lutType6, fileLocation6);
        LutType lutType7 = LutType.C3;
        LocalAndRemoteLocation fileLocation7 = new LocalAndRemoteLocation("RASA.png",
                "https://assets.example/effects/lut_RASA.png");
        objArr[6] = new AbstractMap.SimpleImmutableEntry<>(lutType7, fileLocation7);
        LutType lutType8 = LutType.C4;
        LocalAndRemoteLocation fileLocation8 = new LocalAndRemoteLocation("METRO.png",
                "https://assets.example/effects/lut_METRO.png");
        objArr[7] = new AbstractMap.SimpleImmutableEntry<>(lutType8, fileLocation8);
        LutType lutType9 = LutType.P1;
        LocalAndRemoteLocation fileLocation9 = new LocalAndRemoteLocation("POP.png",
                "https://assets.example/effects/lut_POP.png");
        objArr[8] = new AbstractMap.SimpleImmutableEntry<>(lutType9, fileLocation9);
        LutType lutType10 = LutType.P2;
        LocalAndRemoteLocation fileLocation10 = new LocalAndRemoteLocation("BEAM_2.png",
                "https://assets.example/effects/lut_BEAM_2.png");
        objArr[9] = new AbstractMap.SimpleImmutableEntry<>(lutType10, fileLocation10);
        LutType lutType11 = LutType.P3;
        LocalAndRemoteLocation fileLocation11 = new LocalAndRemoteLocation("BLUSH.png",
                "https://assets.example/effects/lut_BLUSH.png");
        objArr[10] = new AbstractMap.SimpleImmutableEntry<>(lutType11, fileLocation11);
        LutType lutType12 = LutType.P4;
        LocalAndRemoteLocation fileLocation12 = new LocalAndRemoteLocation("LUX.png",
                "https://assets.example/effects/lut_LUX.png");
        objArr[11] = new AbstractMap.SimpleImmutableEntry<>(lutType12, fileLocation12);
        LutType lutType13 = LutType.R1;
        LocalAndRemoteLocation fileLocation13 = new LocalAndRemoteLocation("COPPER.png",
                "https://assets.example/effects/lut_COPPER.png");
        objArr[12] = new AbstractMap.SimpleImmutableEntry<>(lutType13, fileLocation13);
        LutType lutType14 = LutType.R2;
        LocalAndRemoteLocation fileLocation14 = new LocalAndRemoteLocation("WEST.png",
                "https://assets.example/effects/lut_WEST.png");
        objArr[13] = new AbstractMap.SimpleImmutableEntry<>(lutType14, fileLocation14);
        LutType lutType15 = LutType.R3;
        LocalAndRemoteLocation fileLocation15 = new LocalAndRemoteLocation("RETRO.png",
                "https://assets.example/effects/lut_RETRO.png");
        objArr[14] = new AbstractMap.SimpleImmutableEntry<>(lutType15, fileLocation15);
        LutType lutType16 = LutType.V1;
        LocalAndRemoteLocation fileLocation16 = new LocalAndRemoteLocation("CHROMA_2.png",
                "https://assets.example/effects/lut_CHROMA_2.png");
        objArr[15] = new AbstractMap.SimpleImmutableEntry<>(lutType16, fileLocation16);
        LutType lutType17 = LutType.V2;
        LocalAndRemoteLocation fileLocation17 = new LocalAndRemoteLocation("PALMA.png",
                "https://assets.example/effects/lut_PALMA.png");
        objArr[16] = new AbstractMap.SimpleImmutableEntry<>(lutType17, fileLocation17);
        LutType lutType18 = LutType.V3;
        LocalAndRemoteLocation fileLocation18 = new LocalAndRemoteLocation("VIBE.png",
                "https://assets.example/effects/lut_VIBE.png");
        objArr[17] = new AbstractMap.SimpleImmutableEntry<>(lutType18, fileLocation18);
        LutType lutType19 = LutType.V4;
        LocalAndRemoteLocation fileLocation19 = new LocalAndRemoteLocation("TERRA.png",
                "https://assets.example/effects/lut_TERRA.png");
        objArr[18] = new AbstractMap.SimpleImmutableEntry<>(lutType19, fileLocation19);
        LutType lutType20 = LutType.V5;
        LocalAndRemoteLocation fileLocation20 = new LocalAndRemoteLocation("VIVID.png",
                "https://assets.example/effects/lut_VIVID.png");
        objArr[19] = new AbstractMap.SimpleImmutableEntry<>(lutType20, fileLocation20);
        // ofEntries throws IllegalArgumentException if a LUT type is listed twice, and the
        // resulting map keeps entry order.
        entries = ImmutableMap.ofEntries(objArr);
    }

    public LutCatalog(ServiceHelper processor) {
        // Stores the helper that findSegment uses to resolve a catalog location into a future.
        this.processor = processor;
    }
}
