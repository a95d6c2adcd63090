/*
 * Names and blocks share list indices, so getId gives -1 for unregistered entries.
 */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

/** Stands in for FML's game registry; a block's ID is its registration order. */
public class GameRegistry {

    private static final List<String> names = new ArrayList<>();
    private static final List<Block> blocks = new ArrayList<>();

    public static void registerBlock(Block block, String modId, String name) {
        names.add(modId + ":" + name);
        blocks.add(block);
    }

    public static Block findBlock(String modId, String name) {
        int id = getId(modId + ":" + name);
        return id == -1 ? null : blocks.get(id);
    }

    public static int getId(String name) {
        return names.indexOf(name);
    }

    public static int getId(Block block) {
        return blocks.indexOf(block);
    }

    public static String getName(int id) {
        return names.get(id);
    }
}
