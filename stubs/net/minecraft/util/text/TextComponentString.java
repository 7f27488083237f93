// Stand-in for Minecraft's plain text component: only what chat-sync calls.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class TextComponentString implements ITextComponent {
    private String text;
    private TextFormatting color;
    private List<TextComponentString> extra = new ArrayList<>();

    private TextComponentString() {//for Gson: a part without appended parts keeps an empty list
        this("");
    }

    public TextComponentString(String text) {
        this.text = text;
    }

    @Override
    public String func_150260_c() {
        StringBuilder plain = new StringBuilder(text);
        extra.forEach(part -> plain.append(part.func_150260_c()));
        return plain.toString();
    }

    @Override
    public ITextComponent func_150255_a(Style style) {
        color = style.color;
        return this;
    }

    @Override
    public ITextComponent func_150257_a(ITextComponent part) {
        extra.add((TextComponentString) part);
        return this;
    }
}
