// Stand-in for Forge's config annotations: only what chat-sync calls.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String modid();

    String name();

    @Retention(RetentionPolicy.RUNTIME)
    @interface Comment {
        String[] value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface RangeInt {
        /**
         * No default here, unlike Forge's Integer.MIN_VALUE.
         */
        int min();

        int max();
    }
}
