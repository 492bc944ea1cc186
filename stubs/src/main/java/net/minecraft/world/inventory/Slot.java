// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
    private final Container container;
    private final int slot;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    public boolean m_5857_(ItemStack stack) { return true; }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public ItemStack m_7993_() { return container.m_8020_(slot); }
    /**
     * Splits the stored stack directly, while Minecraft calls the container's removeItem.
     */
    public ItemStack m_6201_(int amount) { return m_7993_().m_41620_(amount); }
    /**
     * Does nothing here, while Minecraft forwards to the container's setChanged.
     */
    public void m_6654_() { }
    public boolean m_8010_(Player player) { return true; }
    public void m_142406_(Player player, ItemStack stack) { }

    public Optional<ItemStack> m_150641_(int maxAmount, int limit, Player player) {
        ItemStack taken = m_8010_(player) ? m_6201_(Math.min(maxAmount, limit)) : ItemStack.f_41583_;
        return taken.m_41619_() ? Optional.empty() : Optional.of(taken);
    }

    public ItemStack m_150647_(int maxAmount, int limit, Player player) {
        return m_150641_(maxAmount, limit, player).orElse(ItemStack.f_41583_);
    }

    public void m_5852_(ItemStack stack) { container.m_6836_(slot, stack); }
}
