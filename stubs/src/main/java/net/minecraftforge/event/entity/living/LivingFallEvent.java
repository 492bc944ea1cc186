// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;

public class LivingFallEvent extends net.minecraftforge.eventbus.api.Event {
    private final LivingEntity entity;

    /**
     * Lacks Forge's fall distance, damage multiplier and cancelation.
     */
    public LivingFallEvent(LivingEntity entity) { this.entity = entity; }
    public LivingEntity getEntity() { return entity; }
}
