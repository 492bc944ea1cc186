// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;

public class EntityJoinLevelEvent extends net.minecraftforge.eventbus.api.Event {
    private final Entity entity;

    /**
     * Unlike Forge's event, gives no level and cannot be canceled.
     */
    public EntityJoinLevelEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
