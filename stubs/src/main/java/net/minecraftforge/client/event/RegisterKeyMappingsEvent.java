// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.*;

public class RegisterKeyMappingsEvent extends net.minecraftforge.eventbus.api.Event {
    public void register(KeyMapping key) { KeyMapping.REGISTERED.add(key); }
}
