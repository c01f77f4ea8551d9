// Stand-in for GeckoLib's model: reads a .geo.json's bone tree from the classpath.
package software.bernie.geckolib.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T> {
    public abstract ResourceLocation getModelResource(T animatable);

    /**
     * Regex-scans the file here, unlike GeckoLib's cached baking; a bone listed before its parent
     * is left unlinked.
     */
    public BakedGeoModel getBakedModel(ResourceLocation location) {
        Map<String, GeoBone> bones = new HashMap<>();
        try (Scanner in = new Scanner(GeoModel.class.getResourceAsStream(
                "/assets/" + location.namespace() + "/" + location.path()))) {
            in.findAll("\"name\": \"(\\w+)\"(, \"parent\": \"(\\w+)\")?").forEach(bone ->
                    bones.put(bone.group(1), new GeoBone(bones.get(bone.group(3)), bone.group(1))));
        }
        return new BakedGeoModel(bones.get("root"));
    }
}
