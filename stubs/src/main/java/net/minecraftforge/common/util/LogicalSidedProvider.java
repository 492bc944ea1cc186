// Stand-in for Forge.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.world.level.*;
import net.minecraftforge.fml.*;

public record LogicalSidedProvider<T>(Function<LogicalSide, T> provider) {
    public static final LogicalSidedProvider<Optional<Level>> CLIENTWORLD = new LogicalSidedProvider<>(side ->
            Optional.ofNullable(side == LogicalSide.CLIENT ? Minecraft.m_91087_() : null).map(client -> client.level));

    public T get(LogicalSide side) { return provider.apply(side); }
}
