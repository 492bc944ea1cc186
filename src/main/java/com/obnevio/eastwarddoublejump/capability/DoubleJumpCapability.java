/*
 * Stores whether the double jump has already been used in the current air time, and acts as its
 * own capability provider, so attaching one instance to an entity makes it reachable under
 * DOUBLE_JUMP.
 */
package com.obnevio.eastwarddoublejump.capability;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * 玩家的双重跳跃状态：本次滞空是否已经使用过双重跳跃。
 */
public class DoubleJumpCapability implements ICapabilityProvider {
    public static final Capability<DoubleJumpCapability> DOUBLE_JUMP = CapabilityManager.get(new CapabilityToken<>() {
    });

    /**
     * Wraps this same instance, so each lookup under DOUBLE_JUMP yields the object that holds the
     * flag.
     */
    private final LazyOptional<DoubleJumpCapability> optional = LazyOptional.of(() -> this);
    private boolean hasDoubleJumped;

    public boolean hasDoubleJumped() {
        return hasDoubleJumped;
    }

    public void setHasDoubleJumped(boolean hasDoubleJumped) {
        this.hasDoubleJumped = hasDoubleJumped;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Any other key gets an empty result, and the side argument is ignored.
        return cap == DOUBLE_JUMP ? optional.cast() : LazyOptional.empty();
    }
}
