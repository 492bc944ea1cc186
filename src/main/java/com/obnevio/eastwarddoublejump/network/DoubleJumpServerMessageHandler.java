package com.obnevio.eastwarddoublejump.network;

import com.obnevio.eastwarddoublejump.EastwardDoubleJumpMod;
import com.obnevio.eastwarddoublejump.capability.DoubleJumpCapability;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * 处理传入的{@link DoubleJumpServerMessage}数据包。
 * <p>
 * 来自客户端的消息包含发送者的双重跳跃状态。
 * 此处理程序在服务器上更新该状态，
 * 然后通知同一维度内的所有玩家。
 */
public class DoubleJumpServerMessageHandler {
    /**
     * 对收到的数据包做出反应。如果数据包有效，并且
     * 接收端位于服务器端，方法会把处理工作排入主线程执行。
     *
     * @param message the packet of message
     * @param contextSupplier reference providing context of network message
     */
    public static void onMessageReceived(DoubleJumpServerMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        final NetworkEvent.Context context = contextSupplier.get();
        context.setPacketHandled(true);
        final LogicalSide side = context.getDirection().getReceptionSide();
        if (side == LogicalSide.SERVER && message.isValid()) {
            final ServerPlayer player = context.getSender();
            if (player == null) {
                return;
            }
            context.enqueueWork(() ->
                processMessage(message, player)
            );
        }
    }

    /**
     * 更新发送者的双重跳跃状态，并广播给同一维度内的客户端。
     * <p>
     * 只能在服务器端上运行。
     *
     * @param message the receipt message to be processed
     * @param player the player having information change
     */
    private static void processMessage(DoubleJumpServerMessage message, ServerPlayer player) {
        // Gets the player's capability and applies the new state
        player.getCapability(DoubleJumpCapability.DOUBLE_JUMP)
                .ifPresent(cap -> {
                    // 更新
                    cap.setHasDoubleJumped(message.hasDoubleJumped());
                });
        // Broadcast the new state to players in the same dimension
        ResourceKey<Level> dim = player.m_20193_().m_46472_();
        EastwardDoubleJumpMod.NETWORK_CHANNEL.send(PacketDistributor.DIMENSION.with(() -> dim),
                new DoubleJumpClientMessage(player.m_20148_(), message.hasDoubleJumped()));
    }
}
