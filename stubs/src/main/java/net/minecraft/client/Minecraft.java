// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.TickEvent.*;

public class Minecraft {
    private static Minecraft current;
    public final ServerPlayer serverPlayer;
    public final List<Object> received = new ArrayList<>();
    public Level level;
    public Player player;
    public AbstractContainerScreen<?> screen;

    public Minecraft(ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
        serverPlayer.client = this;
        respawn();
        serverPlayer.m_9236_().m_7967_(serverPlayer);
    }

    /**
     * Gives the client set by run, and null outside it, while Minecraft's getInstance returns its
     * one client.
     */
    public static Minecraft m_91087_() { return current; }

    public void respawn() {
        level = new Level(true, serverPlayer.m_9236_().m_46472_());
        player = see(serverPlayer);
    }

    public Player see(Player other) {
        Player seen = new Player(level, other.m_20148_());
        level.m_7967_(seen);
        return seen;
    }

    public void tick() {
        run(() -> {
            MinecraftForge.EVENT_BUS.post(new ClientTickEvent(Phase.START));
            player.m_8119_();
            MinecraftForge.EVENT_BUS.post(new ClientTickEvent(Phase.END));
        });
        serverPlayer.move(player.y);
    }

    public void run(Runnable work) {
        Minecraft previous = current;
        current = this;
        work.run();
        current = previous;
    }
}
