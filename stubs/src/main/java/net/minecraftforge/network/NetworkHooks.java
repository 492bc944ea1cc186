// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {

    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier) {
        int containerId = ++player.containerCounter;
        AbstractContainerMenu menu = containerSupplier.m_7208_(containerId, player.m_150109_(), player);
        player.f_36096_ = menu;
        Minecraft client = player.client;
        // Builds the client menu and screen right here, while Forge sends a packet instead.
        client.player.f_36096_ = menu.m_6772_().m_39985_(containerId, client.player.m_150109_());
        client.screen = MenuScreens.create(client.player.f_36096_, client.player.m_150109_(), containerSupplier.m_5951_());
        client.screen.init(320, 240);
    }
}
