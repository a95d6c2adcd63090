package com.gtnewhorizons.postea.api;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.IntConsumer;

import net.minecraft.nbt.NBTTagCompound;

/** Stands in for Postea's item stack replacement manager. */
public class ItemStackReplacementManager {

    private static final Map<String, BiPredicate<Integer, NBTTagCompound>> handlers = new HashMap<>();

    public static void ignoreMissingMapping(String name) {
        // Only lets the name pass FML's missing-mapping check, which belongs to the loader.
    }

    public static void registerIDResolver(String name, IntConsumer resolver) {
        BlockReplacementManager.registerIDResolver(name, resolver);
    }

    public static void addTransformationHandler(String name, BiPredicate<Integer, NBTTagCompound> handler) {
        handlers.put(name, handler);
    }

    public static boolean transform(String oldName, NBTTagCompound stack) {
        BiPredicate<Integer, NBTTagCompound> handler = handlers.get(oldName);
        return handler != null && handler.test((int) stack.func_74765_d("id"), stack);
    }
}
