// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public class Entity implements ICapabilityProvider {
    public float f_19789_;
    /**
     * The state checks read this set of names, while Minecraft reads each one from the entity's
     * own data flags or fields.
     */
    public final Set<String> states = new HashSet<>();
    private Level level;
    private final UUID uuid;
    private Collection<ICapabilityProvider> capabilities = List.of();

    public Entity(Level level, UUID uuid) {
        this.level = level;
        this.uuid = uuid;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities().values();
    }

    public Level m_9236_() { return level; }
    public Level m_20193_() { return level; }
    public void m_284535_(Level level) { this.level = level; }
    public UUID m_20148_() { return uuid; }
    public boolean m_20142_() { return states.contains("sprinting"); }
    public boolean m_20159_() { return states.contains("riding"); }
    public boolean m_20069_() { return states.contains("inWater"); }
    public boolean m_20077_() { return states.contains("inLava"); }
    public boolean m_6069_() { return states.contains("swimming"); }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return capabilities.stream().map(provider -> provider.getCapability(cap, side)).filter(LazyOptional::isPresent)
                .findFirst().orElse(LazyOptional.empty());
    }
}
