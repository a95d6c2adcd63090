package com.gtnewhorizons.postea.api;

import net.minecraft.nbt.NBTTagCompound;

/** Stands in for Postea's ID extender compatibility. */
public class IDExtenderCompat {

    public static void setItemStackID(NBTTagCompound stack, int id) {
        stack.func_74777_a("id", (short) id);
    }
}
