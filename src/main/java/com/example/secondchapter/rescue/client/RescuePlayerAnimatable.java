/*
 * Holds the player being drawn and a Frame with its instance id. The Frame is null whenever
 * RescuePlayerRenderer.shouldRender rejects that player.
 */
package com.example.secondchapter.rescue.client;

import net.minecraft.world.entity.player.Player;

public final class RescuePlayerAnimatable {
    Player player;
    Frame frame;

    void prepare(Player player, float partialTick, long instanceId) {
        this.player = player;
        frame = RescuePlayerRenderer.shouldRender(player) ? new Frame(instanceId) : null;
    }

    record Frame(long instanceId) {
    }
}
