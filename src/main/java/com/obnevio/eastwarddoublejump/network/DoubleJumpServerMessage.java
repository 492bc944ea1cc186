package com.obnevio.eastwarddoublejump.network;

import net.minecraft.network.FriendlyByteBuf;

/**
 * 该数据包由客户端发送到服务器，报告玩家的双重跳跃状态。
 * <p>
 * 服务器更新该状态后，会把它广播给同一维度内的客户端。
 */
public class DoubleJumpServerMessage {
    private boolean hasDoubleJumped;
    private boolean valid;

    /**
     * 供解码使用的空实例。
     */
    private DoubleJumpServerMessage() {
    }

    /**
     * 消息构造函数。
     *
     * @param hasDoubleJumped whether the player has double jumped
     */
    public DoubleJumpServerMessage(boolean hasDoubleJumped) {
        this.hasDoubleJumped = hasDoubleJumped;
        this.valid = true;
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
    public static DoubleJumpServerMessage decode(FriendlyByteBuf buf) {
        DoubleJumpServerMessage pack = new DoubleJumpServerMessage();
        try {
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
            buf.writeBoolean(this.hasDoubleJumped);
        }
    }
}
