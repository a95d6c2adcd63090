/*
 * Command-line driver that registers the Et Futurum blocks named in its arguments and runs the
 * mod's post-initialization. It then prints, for each "name@metadata" argument, what the block and
 * item stack replacement handlers turn it into.
 */
package com.dalterio.villagenames.example;

import com.dalterio.villagenames.VillageNames;
import com.gtnewhorizons.postea.api.BlockInfo;
import com.gtnewhorizons.postea.api.BlockReplacementManager;
import com.gtnewhorizons.postea.api.ItemStackReplacementManager;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ConvertWorld {

    public static void main(String[] args) {
        for (String arg : args) {
            // The 10-character prefix is stripped, so "etfuturum:concrete" registers the name
            // "concrete". Such arguments have no "@", so the second loop skips them.
            if (arg.startsWith("etfuturum:")) {
                GameRegistry.registerBlock(new Block(), "etfuturum", arg.substring(10));
            }
        }
        new VillageNames().postInit(new FMLPostInitializationEvent());
        for (String arg : args) {
            String[] saved = arg.split("@");
            if (saved.length < 2) {
                continue;
            }
            BlockInfo block = new BlockInfo();
            // A non-numeric part after "@" throws NumberFormatException, and any parts after the
            // second are ignored.
            block.metadata = Integer.parseInt(saved[1]);
            NBTTagCompound stack = new NBTTagCompound();
            // The same number serves as the block metadata and the stack's damage. For example,
            // "VillageNames:concrete@5" prints with " block etfuturum:concrete@5" added once that
            // block is registered.
            stack.func_74777_a("Damage", (short) block.metadata);
            String line = arg;
            if (BlockReplacementManager.transform(saved[0], block)) {
                line += " block " + GameRegistry.getName(block.blockID) + "@" + block.metadata;
            }
            if (ItemStackReplacementManager.transform(saved[0], stack)) {
                line += " item " + GameRegistry.getName(stack.func_74765_d("id")) + "@" + stack.func_74765_d("Damage");
            }
            System.out.println(line);
        }
    }
}
