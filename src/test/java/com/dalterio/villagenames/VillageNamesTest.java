/*
 * Tests the converter's registrations end to end. Three Et Futurum blocks are registered and
 * post-initialization runs once for the class. Each test then converts an old name with a metadata
 * or damage value, expecting the new registry name and value, or "kept" when transform reports no
 * conversion.
 */
package com.dalterio.villagenames;

import static org.junit.Assert.assertEquals;

import com.gtnewhorizons.postea.api.BlockInfo;
import com.gtnewhorizons.postea.api.BlockReplacementManager;
import com.gtnewhorizons.postea.api.ItemStackReplacementManager;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.BeforeClass;
import org.junit.Test;

public class VillageNamesTest {

    @BeforeClass
    public static void startMod() {
        for (String name : new String[] { "concrete", "purple_glazed_terracotta", "gray_glazed_terracotta" }) {
            GameRegistry.registerBlock(new Block(), "etfuturum", name);
        }
        new VillageNames().postInit(new FMLPostInitializationEvent());
    }

    private static String convertBlock(String oldName, int metadata) {
        BlockInfo info = new BlockInfo();
        info.metadata = metadata;
        // A false result gives "kept" instead of reading the untouched blockID.
        return BlockReplacementManager.transform(oldName, info)
            ? GameRegistry.getName(info.blockID) + "@" + info.metadata : "kept";
    }

    private static String convertStack(String oldName, int damage) {
        NBTTagCompound stack = new NBTTagCompound();
        stack.func_74777_a("Damage", (short) damage);
        // The stack starts with no id tag, so it reads as 0 until a handler writes one.
        return ItemStackReplacementManager.transform(oldName, stack)
            ? GameRegistry.getName(stack.func_74765_d("id")) + "@" + stack.func_74765_d("Damage") : "kept";
    }

    @Test
    public void concreteIsReplacedOnlyWhenEtFuturumHasIt() {
        assertEquals("etfuturum:concrete@5", convertBlock("VillageNames:concrete", 5));
        assertEquals("kept", convertBlock("VillageNames:concretePowder", 2));
    }

    @Test
    public void glazedTerracottaBlockTakesColourFromMetadata() {
        // Metadata 6 on glazedTerracotta3 becomes purple with metadata 1, while the unsuffixed
        // name with metadata 1 stays unconverted.
        assertEquals("etfuturum:purple_glazed_terracotta@1", convertBlock("VillageNames:glazedTerracotta3", 6));
        assertEquals("kept", convertBlock("VillageNames:glazedTerracotta", 1));
    }

    @Test
    public void glazedTerracottaStackTakesColourFromDamage() {
        // Damage 3 on glazedTerracotta2 becomes gray with damage 0, while damage 0 leaves the
        // stack unconverted.
        assertEquals("etfuturum:gray_glazed_terracotta@0", convertStack("VillageNames:glazedTerracotta2", 3));
        assertEquals("kept", convertStack("VillageNames:glazedTerracotta2", 0));
    }
}
