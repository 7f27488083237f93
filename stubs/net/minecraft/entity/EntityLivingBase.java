// Stand-in for Minecraft's living entity: only what chat-sync calls.
package net.minecraft.entity;

public class EntityLivingBase extends Entity {
    public EntityLivingBase(String kind, String name) {
        super(kind, name);
    }
}
