// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;

public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
    static FMLJavaModLoadingContext instance;

    public FMLJavaModLoadingContext {
        instance = this;
    }

    /**
     * Returns the last context constructed, not the context of the mod Forge is currently loading.
     */
    public static FMLJavaModLoadingContext get() { return instance; }
}
