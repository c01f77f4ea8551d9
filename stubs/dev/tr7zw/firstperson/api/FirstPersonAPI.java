// Stand-in for the first-person mod's API.
package dev.tr7zw.firstperson.api;

public class FirstPersonAPI {
    public static boolean renderingPlayer;

    public static boolean isRenderingPlayer() { return renderingPlayer; }
}
