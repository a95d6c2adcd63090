/*
 * Mod entry point whose post-initialization hands all its work to
 * VillageNamesConverter.doPostInitialization.
 */
package com.dalterio.villagenames;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;

@Mod(modid = VillageNamesConverter.VILLAGE_NAMES_MOD_ID)
public class VillageNames {

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        VillageNamesConverter.doPostInitialization();
    }
}
