// Stand-in for Minecraft's entity: only what chat-sync calls.
package net.minecraft.entity;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class Entity {
    private final String kind;
    private final String name;

    public Entity(String kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    /** the custom name tag, "" when none */
    public String func_95999_t() {
        return name;
    }

    /** the display name: the custom name, else the entity's kind */
    public ITextComponent func_145748_c_() {
        return new TextComponentString(name.isEmpty() ? kind : name);
    }
}
