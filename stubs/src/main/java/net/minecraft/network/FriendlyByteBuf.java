// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.*;
import java.util.*;

/**
 * Wraps a ByteBuf that Minecraft's class extends, so only these methods exist.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public boolean readBoolean() { return source.readBoolean(); }
    public ByteBuf writeBoolean(boolean value) { return source.writeBoolean(value); }
    public byte readByte() { return source.readByte(); }
    public ByteBuf writeByte(int value) { return source.writeByte(value); }
    public int readableBytes() { return source.readableBytes(); }
    public UUID m_130259_() { return new UUID(source.readLong(), source.readLong()); }

    public FriendlyByteBuf m_130077_(UUID uuid) {
        source.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits());
        return this;
    }
}
