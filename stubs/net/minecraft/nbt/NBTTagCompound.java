package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Minecraft's NBT compound, holding short tags only. */
public class NBTTagCompound {

    private final Map<String, Short> shorts = new HashMap<>();

    public short func_74765_d(String key) {
        return shorts.getOrDefault(key, (short) 0);
    }

    public void func_74777_a(String key, short value) {
        shorts.put(key, value);
    }
}
