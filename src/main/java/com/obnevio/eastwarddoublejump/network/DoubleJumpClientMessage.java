package com.obnevio.eastwarddoublejump.network;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;

/**
 * 发送自服务器至客户端。
 * <p>
 * 此数据包用于同步某个玩家的双重跳跃状态，
 * 使客户端相应地更新该玩家的状态。
 */
public class DoubleJumpClientMessage {
    private UUID playerId;
    private boolean hasDoubleJumped;
    private boolean valid;

    /**
     * 供解码使用的空实例。
     */
    private DoubleJumpClientMessage() {
    }

    /**
     * 消息构造函数。
     *
     * @param playerId 双重跳跃目标玩家的UUID
     * @param hasDoubleJumped 是否发生了双重跳跃
     */
    public DoubleJumpClientMessage(UUID playerId, boolean hasDoubleJumped) {
        this.playerId = playerId;
        this.hasDoubleJumped = hasDoubleJumped;
        this.valid = true;
    }

    /**
     * 返回目标玩家的UUID。
     *
     * @return a UUID
     */
    public UUID getPlayerId() {
        return playerId;
    }

    /**
     * 返回是否已发生了双重跳跃。
     *
     * @return true if has double jumped, otherwise false
     */
    public boolean hasDoubleJumped() {
        return hasDoubleJumped;
    }

    /**
     * 返回数据包是否有效（解码失败时为false）。
     *
     * @return packet status
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * 从缓冲区解码消息。
     *
     * @param buf the buffer to read data from
     * @return new packet instance
     */
    public static DoubleJumpClientMessage decode(FriendlyByteBuf buf) {
        DoubleJumpClientMessage pack = new DoubleJumpClientMessage();
        try {
            pack.playerId = buf.m_130259_();
            pack.hasDoubleJumped = buf.readBoolean();
            pack.valid = true;
        }
        catch (IllegalArgumentException|IndexOutOfBoundsException e) {
            pack.valid = false;
        }
        return pack;
    }

    /**
     * 将消息编码到缓冲区，仅在消息有效时写入。
     *
     * @param buf the buffer to write data to
     */
    public void encode(FriendlyByteBuf buf) {
        if (valid) {
            buf.m_130077_(this.playerId);
            buf.writeBoolean(this.hasDoubleJumped);
        }
    }
}
