// Stand-in for Forge.
package net.minecraftforge.network.simple;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.IndexedMessageCodec.*;

public class SimpleChannel {
    public final ResourceLocation name;
    public final Map<Integer, MessageHandler<?>> messages = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <MSG> MessageHandler<MSG> registerMessage(int index, Class<MSG> messageType,
            BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
        MessageHandler<MSG> handler = new MessageHandler<>(index, messageType, encoder, decoder, messageConsumer, networkDirection);
        messages.put(index, handler);
        return handler;
    }

    public <MSG> void sendToServer(MSG message) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().serverPlayer);
    }

    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        target.players().forEach(player -> player.client.run(() -> deliver(message, NetworkDirection.PLAY_TO_CLIENT, player)));
    }

    private void deliver(Object message, NetworkDirection direction, ServerPlayer player) {
        MessageHandler sent = messages.values().stream()
                .filter(handler -> handler.messageType() == message.getClass()).findFirst().orElseThrow();
        if (sent.networkDirection().orElse(direction) != direction) {
            return;
        }
        // Encodes and decodes in the same process and calls the handler directly, while Forge
        // writes the bytes to the connection and handles them on the receiving side.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(sent.index());
        sent.encoder().accept(message, buf);
        MessageHandler read = messages.get((int) buf.readByte());
        Object received = read.decoder().apply(buf);
        boolean toServer = direction == NetworkDirection.PLAY_TO_SERVER;
        if (!toServer) {
            player.client.received.add(received);
        }
        read.messageConsumer().accept(received, (Supplier<NetworkEvent.Context>) () -> new NetworkEvent.Context(direction, toServer ? player : null));
    }
}
