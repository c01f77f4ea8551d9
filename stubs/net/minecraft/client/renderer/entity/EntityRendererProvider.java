// Stand-in for Minecraft's renderer provider.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider {
    class Context {}
}
