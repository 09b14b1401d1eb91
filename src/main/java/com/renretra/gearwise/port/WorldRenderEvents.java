/*
 * Defines a world-render hook; listeners on LAST receive a Context bundling the pose stack, camera
 * and buffer source.
 */
package com.renretra.gearwise.port;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;

public final class WorldRenderEvents {
    public record Context(PoseStack matrixStack, Camera camera, MultiBufferSource consumers) {}

    public interface Last {
        void onLast(Context ctx);
    }

    public static final Event<Last> LAST = new Event<>();
}
