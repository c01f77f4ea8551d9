// Stand-in for GeckoLib's replaced-entity renderer: walks the bone tree and draws nothing.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public abstract class GeoReplacedEntityRenderer<E, T> {
    protected final GeoModel<T> model;
    protected final T animatable;
    protected E currentEntity;

    protected GeoReplacedEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model, T animatable) {
        this.model = model;
        this.animatable = animatable;
    }

    public abstract long getInstanceId(T animatable);

    public void render(E entity, float entityYaw, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource, int packedLight) {
        currentEntity = entity;
        applyRotations(animatable, poseStack, 0, entityYaw, partialTick, 1);
        // Passes a null type and buffer and pushes no pose or layers here, unlike GeckoLib, which
        // fetches a buffer first.
        actuallyRender(poseStack, animatable, model.getBakedModel(model.getModelResource(animatable)), null,
                bufferSource, null, false, partialTick, packedLight, 0, -1);
    }

    protected void applyRotations(T animatable, PoseStack poseStack, float ageInTicks, float rotationYaw,
            float partialTick, float nativeScale) {
    }

    public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType,
            MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
            int packedLight, int packedOverlay, int colour) {
        renderRecursively(poseStack, animatable, model.root(), renderType, bufferSource, buffer, isReRender,
                partialTick, packedLight, packedOverlay, colour);
    }

    /**
     * Only recurses here; GeckoLib also transforms each bone's pose and draws its cubes.
     */
    public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType,
            MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
            int packedLight, int packedOverlay, int colour) {
        for (GeoBone child : bone.children) {
            renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender,
                    partialTick, packedLight, packedOverlay, colour);
        }
    }
}
