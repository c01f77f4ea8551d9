/*
 * Reports whether the firstperson mod is currently drawing the player's own body, and returns
 * false whenever that mod is not loaded.
 */
package com.example.secondchapter.rescue.client;

import dev.tr7zw.firstperson.api.FirstPersonAPI;

import net.neoforged.fml.ModList;

public final class FirstPersonCompat {
    private static final boolean LOADED = ModList.get().isLoaded("firstperson");

    private FirstPersonCompat() {}

    public static boolean isRenderingFirstPersonBody() {
        return LOADED && Hook.isRenderingPlayer();
    }

    /**
     * Kept in its own nested class so FirstPersonAPI is only touched after LOADED short-circuits
     * true, which keeps the lookup from running when the mod is absent.
     */
    private static final class Hook {
        static boolean isRenderingPlayer() {
            return FirstPersonAPI.isRenderingPlayer();
        }
    }
}
