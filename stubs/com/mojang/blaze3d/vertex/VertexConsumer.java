// Stand-in for Minecraft's vertex sink.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    void addVertex(Matrix4f pose, float x, float y, float z);
}
