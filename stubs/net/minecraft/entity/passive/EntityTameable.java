// Stand-in for Minecraft's tameable animal: only what chat-sync calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntityTameable extends EntityLivingBase {
    private final boolean tamed;

    public EntityTameable(String kind, String name, boolean tamed) {
        super(kind, name);
        this.tamed = tamed;
    }

    /** is tamed */
    public boolean func_70909_n() {
        return tamed;
    }
}
