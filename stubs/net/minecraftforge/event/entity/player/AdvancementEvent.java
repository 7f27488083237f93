// Stand-in for Forge's advancement event: only what chat-sync calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Extends nothing here, unlike Forge's, a subclass of its PlayerEvent.
 */
public class AdvancementEvent {
    private final EntityPlayer player;
    private final Advancement advancement;

    public AdvancementEvent(EntityPlayer player, Advancement advancement) {
        this.player = player;
        this.advancement = advancement;
    }

    public Advancement getAdvancement() {
        return advancement;
    }

    public EntityPlayer getEntityPlayer() {
        return player;
    }
}
