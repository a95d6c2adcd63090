package cpw.mods.fml.common.event;

/** Stands in for FML's post-initialization event. */
public class FMLPostInitializationEvent {
}
