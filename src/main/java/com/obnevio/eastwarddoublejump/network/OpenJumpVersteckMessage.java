/*
 * Carries no data: decoding ignores the buffer and returns a new instance, and encoding writes
 * nothing.
 */
package com.obnevio.eastwarddoublejump.network;

import net.minecraft.network.FriendlyByteBuf;

/**
 * 由客户端向服务器发送：请求打开 JV 容器界面。
 */
public class OpenJumpVersteckMessage {
    public static OpenJumpVersteckMessage decode(FriendlyByteBuf buf) {
        return new OpenJumpVersteckMessage();
    }

    public void encode(FriendlyByteBuf buf) {
        // 无载荷
    }
}
