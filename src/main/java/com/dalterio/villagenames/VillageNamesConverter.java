/*
 * Migrates blocks and items saved by VillageNames onto Et Futurum equivalents using Postea's block
 * and item-stack replacement managers. Concrete and concrete powder get a simple block replacement
 * when the Et Futurum block is found. Glazed terracotta maps four legacy blocks, each packing four
 * colors into metadata or damage, onto sixteen per-color targets. ID resolver callbacks fill two
 * shared ID arrays, and the transformation handlers read those arrays later. Missing-mapping
 * errors for every legacy name are ignored, so a world still loads when no target exists.
 */
package com.dalterio.villagenames;

import com.gtnewhorizons.postea.api.BlockReplacementManager;
import com.gtnewhorizons.postea.api.IDExtenderCompat;
import com.gtnewhorizons.postea.api.ItemStackReplacementManager;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

public class VillageNamesConverter {

    public static final String VILLAGE_NAMES_MOD_ID = "VillageNames";
    public static final String ET_FUTURUM_MOD_ID = "etfuturum";

    private static final String[] COLOR_NAMES = new String[] {
        "white",
        "orange",
        "magenta",
        "light_blue",
        "yellow",
        "lime",
        "pink",
        "gray",
        "light_gray",
        "cyan",
        "purple",
        "blue",
        "brown",
        "green",
        "red",
        "black" };

    /**
     * Group g covers colors 4g to 4g+3 in COLOR_NAMES order.
     */
    private static final String[] GLAZED_TERRACOTTA_NAMES = new String[] {
        "glazedTerracotta", "glazedTerracotta2", "glazedTerracotta3", "glazedTerracotta4" };

    /**
     * Indexed by COLOR_NAMES position; -1 means no ID has been resolved for that color.
     */
    private static final int[] glazedTerracottaBlockIds = new int[COLOR_NAMES.length];
    private static final int[] glazedTerracottaItemIds = new int[COLOR_NAMES.length];

    static {
        // Starts every slot at the -1 sentinel, so handlers skip a color until its resolver has
        // fired.
        for (int i = 0; i < COLOR_NAMES.length; i++) {
            glazedTerracottaBlockIds[i] = -1;
            glazedTerracottaItemIds[i] = -1;
        }
    }

    /**
     * The concrete passes look up Et Futurum blocks directly, so those blocks must already be
     * registered when this runs.
     */
    public static void doPostInitialization() {
        replaceConcrete();
        replaceConcretePowder();
        replaceGlazedTerracotta();
    }

    private static void replaceConcrete() {
        // Ignore missing block and item mappings for the removed entry
        BlockReplacementManager.ignoreMissingMapping(VILLAGE_NAMES_MOD_ID + ":concrete");
        ItemStackReplacementManager.ignoreMissingMapping(VILLAGE_NAMES_MOD_ID + ":concrete");

        // Check if we have et futurum available
        Block concrete = GameRegistry.findBlock(ET_FUTURUM_MOD_ID, "concrete");
        // A null result leaves only the ignored mapping, so the legacy concrete is dropped rather
        // than converted.
        if (concrete != null) {
            BlockReplacementManager.addSimpleReplacement(VILLAGE_NAMES_MOD_ID + ":concrete", concrete);
        }
    }

    private static void replaceConcretePowder() {
        // Ignore missing block and item mappings for the removed entry
        BlockReplacementManager.ignoreMissingMapping(VILLAGE_NAMES_MOD_ID + ":concretePowder");
        ItemStackReplacementManager.ignoreMissingMapping(VILLAGE_NAMES_MOD_ID + ":concretePowder");

        // Check if we have et futurum available
        Block concretePowder = GameRegistry.findBlock(ET_FUTURUM_MOD_ID, "concrete_powder");
        if (concretePowder != null) {
            BlockReplacementManager.addSimpleReplacement(VILLAGE_NAMES_MOD_ID + ":concretePowder", concretePowder);
        }
    }

    private static void replaceGlazedTerracotta() {
        for (int color = 0; color < COLOR_NAMES.length; color++) {
            final int targetColor = color;
            // For example, color 3 gives "etfuturum:light_blue_glazed_terracotta".
            final String targetName = ET_FUTURUM_MOD_ID + ":" + COLOR_NAMES[color] + "_glazed_terracotta";

            // The lambda captures targetColor because the loop variable is not effectively final.
            BlockReplacementManager.registerIDResolver(targetName, resolvedID -> {
                glazedTerracottaBlockIds[targetColor] = resolvedID;
            });

            ItemStackReplacementManager.registerIDResolver(targetName, resolvedID -> {
                glazedTerracottaItemIds[targetColor] = resolvedID;
            });
        }

        for (int group = 0; group < GLAZED_TERRACOTTA_NAMES.length; group++) {
            final int colorOffset = group * 4;
            final String originalName = VILLAGE_NAMES_MOD_ID + ":" + GLAZED_TERRACOTTA_NAMES[group];

            BlockReplacementManager.ignoreMissingMapping(originalName);
            ItemStackReplacementManager.ignoreMissingMapping(originalName);

            BlockReplacementManager.addTransformationHandler(originalName, info -> {
                // For example, glazedTerracotta2 (offset 4) with metadata 6 gives color 4 + 6 % 4
                // = 6 (pink), and the metadata becomes 6 / 4 = 1.
                int blockColor = colorOffset + info.metadata % 4;

                // Returning false leaves the block unchanged while the target ID is unknown.
                if (glazedTerracottaBlockIds[blockColor] == -1) {
                    return false;
                }

                info.blockID = glazedTerracottaBlockIds[blockColor];
                info.metadata /= 4;

                return true;
            });

            ItemStackReplacementManager.addTransformationHandler(originalName, (id, nbt) -> {
                // The stored Damage short selects the color the same way the block metadata does.
                int itemColor = colorOffset + nbt.func_74765_d("Damage") % 4;

                if (glazedTerracottaItemIds[itemColor] == -1) {
                    return false;
                }

                IDExtenderCompat.setItemStackID(nbt, glazedTerracottaItemIds[itemColor]);
                // Damage is reset to 0 because the color is now carried by the item ID itself.
                nbt.func_74777_a("Damage", (short) 0);

                return true;
            });
        }
    }
}
