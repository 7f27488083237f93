// Stand-in for Minecraft's player: only what chat-sync calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;

public class EntityPlayer extends EntityLivingBase {
    public EntityPlayer(String name) {
        super(name, "");
    }
}
