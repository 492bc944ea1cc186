// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

public class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
    public static final ResourceKey<Level> f_46429_ = new ResourceKey<>(new ResourceLocation("minecraft", "the_nether"));
    public static final Map<ResourceKey<Level>, Level> SERVER_LEVELS = new HashMap<>();
    public final boolean f_46443_;
    public final List<Player> players = new ArrayList<>();
    private final ResourceKey<Level> dimension;

    public Level(boolean clientSide, ResourceKey<Level> dimension) {
        this.f_46443_ = clientSide;
        this.dimension = dimension;
        if (!clientSide) {
            SERVER_LEVELS.put(dimension, this);
        }
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public Player m_46003_(UUID uuid) {
        return players.stream().filter(player -> player.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    public boolean m_7967_(Entity entity) {
        if (entity instanceof Player player) {
            players.add(player);
        }
        // Returns the bus result, which is always false here, while Minecraft returns whether the
        // entity was added.
        return MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
    }
}
