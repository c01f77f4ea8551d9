/*
 * Points GeckoLib at the rescue player's geometry file, returning the same resource for every
 * animatable passed in.
 */
package com.example.secondchapter.rescue.client;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.model.GeoModel;

public final class RescuePlayerModel extends GeoModel<RescuePlayerAnimatable> {
    @Override
    public ResourceLocation getModelResource(RescuePlayerAnimatable animatable) {
        return ResourceLocation.fromNamespaceAndPath("secondchapter", "geo/rescue_player.geo.json");
    }
}
