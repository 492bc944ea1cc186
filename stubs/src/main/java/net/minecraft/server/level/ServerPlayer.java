// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    public Minecraft client;
    public int containerCounter;

    /**
     * Uses a random UUID, while Minecraft takes it from the game profile.
     */
    public ServerPlayer(Level level) { super(level, UUID.randomUUID()); }

    public void changeDimension(Level destination) {
        m_9236_().players.remove(this);
        m_284535_(destination);
        client.respawn();
        destination.m_7967_(this);
    }
}
