// Stand-in for Minecraft's text component: only what chat-sync calls.
package net.minecraft.util.text;

import com.google.gson.Gson;

public interface ITextComponent {
    /** the plain text with all appended parts */
    String func_150260_c();

    /** sets the style */
    ITextComponent func_150255_a(Style style);

    /** appends a part */
    ITextComponent func_150257_a(ITextComponent part);

    class Serializer {
        private static final Gson GSON = new Gson();

        /** component to JSON */
        public static String func_150696_a(ITextComponent component) {
            return GSON.toJson(component);
        }

        /** JSON to component */
        public static ITextComponent func_150699_a(String json) {
            return GSON.fromJson(json, TextComponentString.class);
        }
    }
}
