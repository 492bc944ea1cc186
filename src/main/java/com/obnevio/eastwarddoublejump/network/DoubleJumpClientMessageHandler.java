package com.obnevio.eastwarddoublejump.network;

import com.obnevio.eastwarddoublejump.capability.DoubleJumpCapability;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.network.NetworkEvent;

/**
 * 处理传入的{@link DoubleJumpClientMessage}数据包。
 * <p>
 * 来自服务器的消息包含某个玩家的双重跳跃状态，
 * 此处理程序在客户端上更新该玩家的状态。
 */
public class DoubleJumpClientMessageHandler {
    /**
     * 对收到的数据包做出反应。如果数据包有效，并且
     * 接收端位于客户端，方法会把处理工作排入主线程执行。
     *
     * @param message the packet of message
     * @param contextSupplier reference providing context of network message
     */
    public static void onMessageReceived(DoubleJumpClientMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        final NetworkEvent.Context context = contextSupplier.get();
        context.setPacketHandled(true);
        final LogicalSide sideReceived = context.getDirection().getReceptionSide();
        if (sideReceived == LogicalSide.CLIENT && message.isValid()) {
            Optional<Level> clientWorld = LogicalSidedProvider.CLIENTWORLD.get(sideReceived);
            if (clientWorld.isEmpty()) {
                return;
            }
            context.enqueueWork(() -> processMessage(clientWorld.get(), message));
        }
    }

    /**
     * 在世界中查找目标玩家并更新其双重跳跃状态。
     * <p>
     * 只运行在客户端上。
     *
     * @param level the world holding the player entity
     * @param message the message handle to be processed
     */
    private static void processMessage(Level level, DoubleJumpClientMessage message) {
        // Gets the player for which information was sent
        Player player = level.m_46003_(message.getPlayerId());
        if (player == null) {
            return;
        }
        // Gets the player's jump capability to update
        player.getCapability(DoubleJumpCapability.DOUBLE_JUMP)
                .ifPresent(c -> c.setHasDoubleJumped(message.hasDoubleJumped()));
    }
}
