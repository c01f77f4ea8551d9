// Stand-in for Minecraft's pose stack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    {
        poses.push(new Matrix4f());
    }

    /**
     * Returns a bare Matrix4f here, unlike Minecraft's last(), which returns a Pose.
     */
    public Matrix4f last() { return poses.peek(); }
    public void pushPose() { poses.push(new Matrix4f(last())); }
    public void popPose() { poses.pop(); }
    public void translate(float x, float y, float z) { last().translate(x, y, z); }
    public void mulPose(Quaternionf rotation) { last().rotate(rotation); }
}
