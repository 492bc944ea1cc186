// Stand-in for Forge.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.*;

public class FMLClientSetupEvent extends net.minecraftforge.eventbus.api.Event {

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        // Runs the work at once, while Forge queues it for the main thread.
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
