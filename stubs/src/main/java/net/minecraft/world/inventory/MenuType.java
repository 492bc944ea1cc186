// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.network.*;

public record MenuType<T extends AbstractContainerMenu>(IContainerFactory<T> factory) {
    public T m_39985_(int containerId, Inventory inventory) {
        // Passes an empty buffer, while Forge's two-argument create passes null data.
        return factory.create(containerId, inventory, new FriendlyByteBuf(Unpooled.buffer()));
    }
}
