/*
 * Draws the injector as one flat textured quad in whatever space the pose stack's top matrix sets
 * up.
 */
package com.example.secondchapter.rescue.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/** Draws the injector held at the syringe socket. */
final class InjectorAttachmentRenderer {
    /**
     * A no-cull render type keeps the single quad visible from both of its faces.
     */
    private static final RenderType TYPE = RenderType.entityCutoutNoCull(
            ResourceLocation.fromNamespaceAndPath("secondchapter", "textures/entity/injector.png"));

    void renderAttached(PoseStack poseStack, RescuePlayerAnimatable.Frame frame, MultiBufferSource bufferSource,
                        float partialTick, int packedLight) {
        VertexConsumer buffer = bufferSource.getBuffer(TYPE);
        // The corners go in order around the quad. They lie 1/16 to each side of the origin in x
        // and reach 8/16 down in y, all at z 0. That gives a quad 0.125 wide and 0.5 tall hanging
        // below the pose origin.
        buffer.addVertex(poseStack.last(), -1 / 16F, 0F, 0F);
        buffer.addVertex(poseStack.last(), 1 / 16F, 0F, 0F);
        buffer.addVertex(poseStack.last(), 1 / 16F, -8 / 16F, 0F);
        buffer.addVertex(poseStack.last(), -1 / 16F, -8 / 16F, 0F);
    }
}
