// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = new NonNullList<>();
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;

    /**
     * The container id is ignored in this stub, while Minecraft keeps it in the menu.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> m_6772_() { return menuType; }
    public ItemStack m_142621_() { return carried; }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);
    /**
     * This is empty here, while Minecraft returns a still-carried stack to the player's inventory
     * or drops it.
     */
    public void m_6877_(Player player) { }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public void click(int index, boolean shift, Player player) {
        Slot slot = f_38839_.get(index);
        if (shift) {
            ItemStack moved = m_7648_(player, index);
            while (!moved.m_41619_() && slot.m_7993_().m_41720_() == moved.m_41720_()) {
                moved = m_7648_(player, index);
            }
        } else if (carried.m_41619_()) {
            slot.m_150641_(slot.m_7993_().m_41613_(), Integer.MAX_VALUE, player).ifPresent(taken -> {
                carried = taken;
                slot.m_142406_(player, taken);
            });
        } else if (!slot.m_6657_() && slot.m_5857_(carried)) {
            slot.m_5852_(carried);
            carried = ItemStack.f_41583_;
        }
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        List<Slot> range = new ArrayList<>(f_38839_.subList(start, end));
        if (reverse) {
            Collections.reverse(range);
        }
        return moveInto(stack, range);
    }

    protected void m_150411_(Player player, Container container) {
        List<Slot> places = IntStream.range(0, 36).mapToObj(i -> new Slot(player.m_150109_(), i, 0, 0)).toList();
        for (int i = 0; i < container.m_6643_(); i++) {
            moveInto(container.m_8020_(i), places);
            // Anything that didn't fit the 36 slots is lost when this clears the container slot,
            // while Minecraft drops the leftovers.
            container.m_6836_(i, ItemStack.f_41583_);
        }
    }

    private static boolean moveInto(ItemStack stack, List<Slot> slots) {
        int before = stack.m_41613_();
        for (Slot slot : slots) {
            ItemStack here = slot.m_7993_();
            if (!stack.m_41619_() && !here.m_41619_() && ItemStack.m_150942_(here, stack)) {
                int moved = Math.max(0, Math.min(stack.m_41613_(), stack.m_41741_() - here.m_41613_()));
                here.m_41764_(here.m_41613_() + moved);
                stack.m_41764_(stack.m_41613_() - moved);
            }
        }
        for (Slot slot : slots) {
            if (!stack.m_41619_() && !slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(stack.m_41613_()));
            }
        }
        return stack.m_41613_() < before;
    }
}
