/*
 * Swaps in a GeckoLib model for a player while an action is active, or while the player is downed
 * and has not completed a self-rescue. Each render call gives the player a stable instance id and
 * prepares the shared animatable with that player, the partial tick and the id. It then draws and
 * clears the animatable's player and frame, so that state lasts only for one call. Drawing applies
 * only yaw, nudges the model down, and skips head bones during first-person body rendering. It
 * also draws an injector at the syringe_socket bone for action codes 2 and 4.
 */
package com.example.secondchapter.rescue.client;

import com.example.secondchapter.rescue.DownedData;
import com.example.secondchapter.rescue.ModAttachments;
import com.example.secondchapter.rescue.PlayerActionData;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.player.Player;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer;
import software.bernie.geckolib.util.RenderUtil;

public final class RescuePlayerRenderer extends GeoReplacedEntityRenderer<Player, RescuePlayerAnimatable> {
    private final InjectorAttachmentRenderer injector = new InjectorAttachmentRenderer();
    /**
     * Weak keys let players that are no longer referenced drop out, and the ids keep GeckoLib
     * animation state separate per player. The first player seen gets 1 and the second gets 2.
     */
    private final Map<Player, Long> instanceIds = new WeakHashMap<>();
    private long nextInstanceId = 1L;

    public RescuePlayerRenderer(EntityRendererProvider.Context context) {
        super(context, new RescuePlayerModel(), new RescuePlayerAnimatable());
    }

    /**
     * Removed, dead or spectating players never qualify. An active action wins over everything
     * else; otherwise the player must be downed with self-rescue not yet completed at the current
     * game time.
     */
    public static boolean shouldRender(Player player) {
        if (player.isRemoved() || !player.isAlive() || player.isSpectator()) return false;
        PlayerActionData action = player.getData(ModAttachments.PLAYER_ACTION);
        long now = player.level().getGameTime();
        if (action.active(now)) return true;
        DownedData downed = player.getData(ModAttachments.DOWNED_DATA);
        return downed.downed() && !action.selfRescueCompleted(now);
    }

    @Override
    public long getInstanceId(RescuePlayerAnimatable animatable) {
        // Valid only during render, because prepare sets frame there and the finally block clears
        // it.
        return animatable.frame.instanceId();
    }

    @Override
    public void render(Player entity, float entityYaw, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight) {
        long instanceId = instanceIds.computeIfAbsent(entity, ignored -> nextInstanceId++);
        animatable.prepare(entity, partialTick, instanceId);
        // A null frame after prepare means there is nothing to draw for this player this call.
        if (animatable.frame == null) return;
        try {
            super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        } finally {
            animatable.player = null;
            animatable.frame = null;
        }
    }

    @Override
    protected void applyRotations(RescuePlayerAnimatable animatable, PoseStack poseStack, float ageInTicks,
                                  float rotationYaw, float partialTick, float nativeScale) {
        // Only yaw is applied, so none of the base rotations run.
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - rotationYaw));
    }

    @Override
    public void actuallyRender(PoseStack poseStack, RescuePlayerAnimatable animatable, BakedGeoModel model,
                               RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                               boolean isReRender, float partialTick, int packedLight, int packedOverlay,
                               int colour) {
        // The pop in finally keeps the downward shift from leaking into the caller's pose stack.
        // For example, at scale 1.0 the model drops by 0.01.
        poseStack.pushPose();
        try {
            // Shifts the model down 0.01 per unit of entity scale.
            poseStack.translate(0.0F, -0.01F * currentEntity.getScale(), 0.0F);
            super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer,
                    isReRender, partialTick, packedLight, packedOverlay, colour);
        } finally {
            poseStack.popPose();
        }
    }

    @Override
    public void renderRecursively(PoseStack poseStack, RescuePlayerAnimatable animatable, GeoBone bone,
                                  RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                                  boolean isReRender, float partialTick, int packedLight, int packedOverlay,
                                  int colour) {
        // Returning before super skips this bone and all its children, so the whole head subtree
        // stays hidden from the first-person view.
        if (FirstPersonCompat.isRenderingFirstPersonBody() && insideHead(bone)) return;
        super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer,
                isReRender, partialTick, packedLight, packedOverlay, colour);
        // The injector is added only on a normal pass, only at the socket bone, and only when that
        // bone and every ancestor are visible.
        if (isReRender || !"syringe_socket".equals(bone.getName()) || !visible(bone)) return;
        PlayerActionData action = currentEntity.getData(ModAttachments.PLAYER_ACTION);
        // The injector is only drawn for action codes 2 and 4.
        if (action.action() != 2 && action.action() != 4) return;
        poseStack.pushPose();
        try {
            // These steps apply the bone's position, pivot, rotation and scale in turn, so the
            // injector is drawn in the socket's local space.
            RenderUtil.translateMatrixToBone(poseStack, bone);
            RenderUtil.translateToPivotPoint(poseStack, bone);
            RenderUtil.rotateMatrixAroundBone(poseStack, bone);
            RenderUtil.scaleMatrixForBone(poseStack, bone);
            injector.renderAttached(poseStack, animatable.frame, bufferSource, partialTick, packedLight);
        } finally {
            poseStack.popPose();
        }
    }

    /**
     * Climbs from the bone through its parents and returns true if the bone or any ancestor is
     * named head.
     */
    private static boolean insideHead(GeoBone bone) {
        for (GeoBone current = bone; current != null; current = current.getParent()) {
            if ("head".equals(current.getName())) return true;
        }
        return false;
    }

    /**
     * A bone counts as invisible if it or any ancestor is hidden, or has a scale axis below 0.0001
     * in magnitude. A parent scaled to 0 therefore hides the socket.
     */
    private static boolean visible(GeoBone bone) {
        for (GeoBone current = bone; current != null; current = current.getParent()) {
            if (current.isHidden() || Math.abs(current.getScaleX()) < 0.0001F
                    || Math.abs(current.getScaleY()) < 0.0001F || Math.abs(current.getScaleZ()) < 0.0001F) {
                return false;
            }
        }
        return true;
    }
}
