/*
 * Checks that a player in action 2 gets the injector quad drawn, using a buffer source that
 * records each vertex's x and y.
 */
package com.example.secondchapter.rescue.client;

import static org.junit.Assert.assertEquals;

import com.example.secondchapter.rescue.ModAttachments;
import com.example.secondchapter.rescue.PlayerActionData;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.entity.player.Player;
import org.junit.Test;

public class RescuePlayerRendererTest {
    @Test
    public void injectionDrawsTheInjector() {
        Player player = new Player();
        // Action 2 ending at tick 1 is active at the level's game time 0, because 0 < 1.
        player.data.put(ModAttachments.PLAYER_ACTION, new PlayerActionData(2, 1L));
        StringBuilder drawn = new StringBuilder();
        new RescuePlayerRenderer(null).render(player, 0F, 0F, new PoseStack(),
                type -> (pose, x, y, z) -> drawn.append(x).append(',').append(y).append(' '), 0);
        // Only raw x and y are recorded and the pose is ignored. So these are the corner offsets
        // ±1/16 = ±0.0625 and 0 or -8/16 = -0.5.
        assertEquals("-0.0625,0.0 0.0625,0.0 0.0625,-0.5 -0.0625,-0.5 ", drawn.toString());
    }
}
