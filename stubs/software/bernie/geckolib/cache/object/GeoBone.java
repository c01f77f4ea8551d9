// Stand-in for GeckoLib's bone.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
    private final GeoBone parent;
    private final String name;
    public final List<GeoBone> children = new ArrayList<>();
    public float scaleX = 1, scaleY = 1, scaleZ = 1;
    public boolean hidden;

    public GeoBone(GeoBone parent, String name) {
        this.parent = parent;
        this.name = name;
        // Links into the parent here; GeckoLib's constructor does not add the bone to its parent's
        // children.
        if (parent != null) parent.children.add(this);
    }

    public GeoBone getParent() { return parent; }
    public String getName() { return name; }
    public boolean isHidden() { return hidden; }
    public float getScaleX() { return scaleX; }
    public float getScaleY() { return scaleY; }
    public float getScaleZ() { return scaleZ; }
}
