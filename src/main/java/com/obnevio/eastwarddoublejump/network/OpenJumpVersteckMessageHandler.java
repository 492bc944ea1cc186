/*
 * On the server, opens a screen for the player who sent an open request, building a new
 * JumpVersteckMenu, with its own empty input container, for each request.
 */
package com.obnevio.eastwarddoublejump.network;

import com.obnevio.eastwarddoublejump.menu.JumpVersteckMenu;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * 接收 {@link OpenJumpVersteckMessage}，在服务器端打开玩家自定义容器 GUI。
 */
public class OpenJumpVersteckMessageHandler {
    public static void onMessageReceived(OpenJumpVersteckMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        final NetworkEvent.Context context = contextSupplier.get();
        context.setPacketHandled(true);
        ServerPlayer player = context.getSender();
        // The packet is already marked handled, so a request without a sending player is dropped
        // silently.
        if (player == null) {
            return;
        }
        // The screen is opened as queued work rather than directly inside the handler, and its
        // title comes from the fixed string JumpVersteck.
        context.enqueueWork(() ->
                NetworkHooks.openScreen(player, new SimpleMenuProvider(
                        (containerId, playerInventory, p) -> new JumpVersteckMenu(containerId, playerInventory),
                        Component.m_237113_("JumpVersteck"))));
    }
}
