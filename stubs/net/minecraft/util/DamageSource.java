// Stand-in for Minecraft's damage source: only what chat-sync calls.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class DamageSource {
    /** the death message */
    public ITextComponent func_151519_b(EntityLivingBase entity) {
        // Always "name died"; Minecraft translates a message that depends on the damage type.
        return entity.func_145748_c_().func_150257_a(new TextComponentString(" died"));
    }
}
