/*
 * Builds a menu of two custom slots over a one-item container, followed by the player's 27
 * inventory slots and 9 hotbar slots. Both custom slots read the same container cell. The plain
 * input slot holds the real item, while InfiniteCopySlot hands out copies made by makeInputCopy
 * and ignores writes, so taking from it never reduces the input. Shift-clicks send the input item
 * to the player range, player items to the input, and output copies to the player range. When the
 * menu closes, the input item goes back to the player.
 */
package com.obnevio.eastwarddoublejump.menu;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * JV容器菜单。
 * <p>
 * GUI布局由以下槽位组成：<br>
 * 1. 输入槽（上）- 玩家可放入/取出物品<br>
 * 2. 输出槽（下）- 只读无限副本：<br>
 *    - 显示输入物品的副本（去掉损伤标签），取出时不消耗输入物品。<br>
 *    - Shift‑点击输出槽会把副本转移到玩家背包。<br>
 * 3. 玩家背包（27格）<br>
 * 4. 玩家快捷栏（9格）
 */
public class JumpVersteckMenu extends AbstractContainerMenu {
    /**
     * 输入、输出槽在菜单中的索引。
     */
    private static final int INPUT_SLOT = 0;
    /**
     * This is a menu index only; the slot at this index reads container cell INPUT_SLOT as well.
     */
    private static final int OUTPUT_SLOT = 1;

    /**
     * 玩家背包与快捷栏的槽位范围。
     * <p>
     * 扩展后的容器：2个自定义槽 + 27背包槽 + 9快捷栏槽 = 总共38槽。
     */
    private static final int PLAYER_INVENTORY_START = 2;
    /**
     * Used as the end bound of the player range, which covers indices 2 to 28 for the main
     * inventory and 29 to 37 for the hotbar; it works as one past the last index, like the
     * INPUT_SLOT + 1 bound used later.
     */
    private static final int PLAYER_INVENTORY_END = 38;

    /**
     * 输入容器，保存玩家放入的物品。
     */
    private final SimpleContainer input = new SimpleContainer(1);

    /**
     * 构造函数，由服务端和客户端在打开GUI时共同调用。
     *
     * @param containerId 容器ID，由游戏分配。
     * @param inventory   玩家背包容器。
     */
    public JumpVersteckMenu(int containerId, Inventory inventory) {
        super(ModMenus.JUMP_VERSTECK.get(), containerId);

        // 自定义槽位（X、Y只是GUI绘制坐标）；输出槽也指向输入容器的唯一格子
        this.m_38897_(new Slot(input, INPUT_SLOT, 80, 20));
        // The container has a single cell, so the copy slot must also use container index
        // INPUT_SLOT; index 1 would be out of range.
        this.m_38897_(new InfiniteCopySlot(input, INPUT_SLOT, 80, 54));

        // 玩家背包（3行 × 9列）
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Main inventory cells start at container index 9. For example, row 2, col 8 maps
                // to cell 8 + 18 + 9 = 35 and is drawn at x 152, y 120.
                this.m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        // 玩家快捷栏（1行 × 9列）
        for (int col = 0; col < 9; ++col) {
            // Hotbar cells are container indices 0 to 8, drawn in one row at y 142, below the
            // three inventory rows.
            this.m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    /**
     * Shift-点击时的快速移动逻辑。
     *
     * @param player 当前玩家
     * @param index  发生点击的槽位索引
     * @return 被移动物品的副本，无法移动或移自输出槽时为空堆
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot source = this.f_38839_.get(index);
        if (source == null || !source.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack stack = source.m_7993_();
        // The copy is taken before any move changes the stack, so the returned value reports what
        // the slot held at the start.
        ItemStack copy = stack.m_41777_();

        // Here stack is already a detached copy, so a fresh full copy of the input is built and
        // moved. Whatever the move leaves behind is dropped, and the input cell is never touched.
        if (index == OUTPUT_SLOT) {
            // 从输出槽提取：先计算完整的输入物品副本，再整体转移到背包
            ItemStack full = makeInputCopy(this.input.m_8020_(INPUT_SLOT));
            if (full.m_41619_()) {
                return ItemStack.f_41583_;
            }
            this.m_38903_(full, PLAYER_INVENTORY_START, PLAYER_INVENTORY_END, true);
            // Returns empty whether or not the move succeeded.
            return ItemStack.f_41583_;
        }
        if (index == INPUT_SLOT) {
            // 将输入槽物品整体/部分移入背包（标准行为）
            if (!this.m_38903_(stack, PLAYER_INVENTORY_START, PLAYER_INVENTORY_END, true)) {
                return ItemStack.f_41583_;
            }
            // Hands the stack left over after the move back to the input slot, so a partial move
            // keeps the remainder in place.
            source.m_5852_(stack);
            return copy;
        } else {
            // 背包到输入槽：把背包物品移入输入槽
            if (!this.m_38903_(stack, INPUT_SLOT, INPUT_SLOT + 1, false)) {
                return ItemStack.f_41583_;
            }
            return copy;
        }
    }

    /**
     * 永远允许访问。
     *
     * @param player 当前玩家
     */
    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    /**
     * 关闭时将物品返回玩家背包。
     *
     * @param player 当前玩家
     */
    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // The input container belongs only to this menu instance, so its item is returned to the
        // player after the base close logic runs.
        this.m_150411_(player, this.input);
    }

    /**
     * 生成输入物品的副本，并去掉其损伤标签。
     */
    private static ItemStack makeInputCopy(ItemStack original) {
        if (original.m_41619_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = original.m_41777_();
        // Only the copy is changed; the item in the input cell keeps its Damage entry.
        removeDamageTag(stack);
        return stack;
    }

    private static void removeDamageTag(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null) {
            return;
        }
        tag.m_128473_("Damage");
        // The tag is cleared only when removing Damage left it empty. A tag that holds Damage plus
        // other keys keeps those keys.
        if (tag.m_128456_() && !stack.m_41763_()) {
            stack.m_41751_(null);
        }
    }

    /**
     * “无限副本槽”：显示输入物品的副本，不允许放入，取出时也不扣减输入。
     */
    private static class InfiniteCopySlot extends Slot {
        private final SimpleContainer input;

        InfiniteCopySlot(SimpleContainer input, int index, int x, int y) {
            super(input, index, x, y);
            this.input = input;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return false; // 不允许放入
        }

        @Override
        public boolean m_6657_() {
            // Checks the input cell directly, so the slot counts as filled exactly when the input
            // is.
            return !this.input.m_8020_(INPUT_SLOT).m_41619_();
        }

        @Override
        public ItemStack m_7993_() {
            // Builds a new copy on every call, so a caller that changes the returned stack can
            // never alter the input.
            return makeInputCopy(this.input.m_8020_(INPUT_SLOT));
        }

        @Override
        public ItemStack m_6201_(int amount) {
            return this.makeStackWithCount(amount);
        }

        @Override
        public Optional<ItemStack> m_150641_(int maxAmount, int limit, Player player) {
            // For example, with maxAmount 64 and limit 10, up to 10 items are copied, and never
            // more than the input's own count.
            int amount = Math.min(maxAmount, limit);
            ItemStack stack = this.makeStackWithCount(amount);
            return stack.m_41619_() ? Optional.empty() : Optional.of(stack);
        }

        @Override
        public ItemStack m_150647_(int maxAmount, int limit, Player player) {
            return this.m_150641_(maxAmount, limit, player).orElse(ItemStack.f_41583_);
        }

        @Override
        public void m_5852_(ItemStack stack) {
            // 不改变容器内输入物品（无限）
        }

        @Override
        public void m_6654_() {
            // 无需刷新
        }

        @Override
        public boolean m_8010_(Player player) {
            return true; // 永远可移除
        }

        @Override
        public void m_142406_(Player player, ItemStack stack) {
            // 取出时不消耗输入物品，等同于“复制物品”行为
        }

        private ItemStack makeStackWithCount(int count) {
            ItemStack copy = makeInputCopy(this.input.m_8020_(INPUT_SLOT));
            if (!copy.m_41619_()) {
                // The count is clamped to the input's count. For example, with 10 items in the
                // input, a request for 64 gives 10, and a request for 3 gives 3.
                copy.m_41764_(Math.min(count, copy.m_41613_()));
            }
            return copy;
        }
    }
}
