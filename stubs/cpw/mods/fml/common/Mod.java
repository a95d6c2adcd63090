package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands in for FML's annotation that marks a mod class for the loader. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {

    String modid();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
