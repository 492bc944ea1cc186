// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
    private boolean f_20899_;
    private int f_20954_;
    public double y;
    public double upwardSpeed;
    public boolean onGround = true;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    public LivingEntity(Level level, UUID uuid) { super(level, uuid); }
    public void m_6862_(boolean jumping) { f_20899_ = jumping; }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    /**
     * Only sets 0.42, while Minecraft adds jump boost and a sprint push and posts LivingJumpEvent.
     */
    public void m_6135_() { upwardSpeed = 0.42; }
    public boolean m_21255_() { return states.contains("gliding"); }
    public boolean m_5803_() { return states.contains("sleeping"); }
    public boolean m_21224_() { return states.contains("dying"); }

    public void m_8107_() {
        if (f_20954_ > 0) {
            f_20954_--;
        }
        if (f_20899_ && onGround && f_20954_ == 0) {
            m_6135_();
            f_20954_ = 10;
        }
        move(y + upwardSpeed);
        upwardSpeed = onGround ? 0 : (upwardSpeed - 0.08) * 0.98;
    }

    public void move(double height) {
        f_19789_ += (float) Math.max(0, y - height);
        y = Math.max(0, height);
        onGround = y == 0;
        if (onGround && f_19789_ > 0) {
            MinecraftForge.EVENT_BUS.post(new LivingFallEvent(this));
            f_19789_ = 0;
        }
    }
}
