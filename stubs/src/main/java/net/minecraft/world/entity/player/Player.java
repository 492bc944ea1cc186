// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.TickEvent.*;

public class Player extends LivingEntity {
    public AbstractContainerMenu f_36096_;
    private final FoodData foodData = new FoodData();
    private final Inventory inventory = new Inventory();

    public Player(Level level, UUID uuid) { super(level, uuid); }
    public FoodData m_36324_() { return foodData; }
    /**
     * Adds directly, while Minecraft adds only on the server, skips invulnerable players and caps
     * the total at 40.
     */
    public void m_36399_(float exhaustion) { foodData.exhaustion += exhaustion; }
    public Inventory m_150109_() { return inventory; }

    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, this));
        m_8107_();
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, this));
    }
}
