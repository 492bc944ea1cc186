// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.concurrent.*;
import net.minecraft.server.level.*;

public class NetworkEvent {

    public record Context(NetworkDirection getDirection, ServerPlayer getSender) {
        public void setPacketHandled(boolean packetHandled) { }

        public CompletableFuture<Void> enqueueWork(Runnable work) {
            // Runs the work at once, while Forge queues it for the game thread.
            work.run();
            return CompletableFuture.completedFuture(null);
        }
    }
}
