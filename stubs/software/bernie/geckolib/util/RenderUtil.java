// Stand-in for GeckoLib's render helpers: no bone here moves, so none changes the pose.
package software.bernie.geckolib.util;

import com.mojang.blaze3d.vertex.PoseStack;
import software.bernie.geckolib.cache.object.GeoBone;

public final class RenderUtil {
    private RenderUtil() {}
    public static void translateMatrixToBone(PoseStack poseStack, GeoBone bone) {}
    public static void translateToPivotPoint(PoseStack poseStack, GeoBone bone) {}
    public static void rotateMatrixAroundBone(PoseStack poseStack, GeoBone bone) {}
    public static void scaleMatrixForBone(PoseStack poseStack, GeoBone bone) {}
}
