// Stand-in for Minecraft's advancement: only what chat-sync calls.
package net.minecraft.advancements;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class Advancement {
    private final String id;
    private final String title;

    /** @param title null for an advancement without one (a recipe) */
    public Advancement(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /** the display text: "[title]", or the bare id when there is no title */
    public ITextComponent func_193123_j() {
        return new TextComponentString(title == null ? id : "[" + title + "]");
    }
}
