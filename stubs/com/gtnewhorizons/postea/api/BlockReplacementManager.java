/*
 * Static maps hold replacements and handlers; transform checks the simple replacement first, so a
 * handler under the same name never runs.
 */
package com.gtnewhorizons.postea.api;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntConsumer;
import java.util.function.Predicate;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

/** Stands in for Postea's block replacement manager. */
public class BlockReplacementManager {

    private static final Map<String, Block> replacements = new HashMap<>();
    private static final Map<String, Predicate<BlockInfo>> handlers = new HashMap<>();

    public static void ignoreMissingMapping(String name) {
        // Only lets the name pass FML's missing-mapping check, which belongs to the loader.
    }

    public static void addSimpleReplacement(String name, Block block) {
        replacements.put(name, block);
    }

    public static void registerIDResolver(String name, IntConsumer resolver) {
        int id = GameRegistry.getId(name);
        if (id != -1) {
            resolver.accept(id);
        }
    }

    public static void addTransformationHandler(String name, Predicate<BlockInfo> handler) {
        handlers.put(name, handler);
    }

    public static boolean transform(String oldName, BlockInfo info) {
        Block replacement = replacements.get(oldName);
        if (replacement != null) {
            info.blockID = GameRegistry.getId(replacement);
            return true;
        }
        Predicate<BlockInfo> handler = handlers.get(oldName);
        return handler != null && handler.test(info);
    }
}
