/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** An entity's attributes, by name. */
public class AbstractAttributeMap
{
    private final Map<String, IAttributeInstance> instances = new HashMap<String, IAttributeInstance>();

    /** Null for an attribute that is not registered. */
    public IAttributeInstance func_111151_a(IAttribute attribute)
    {
        return instances.get(attribute.func_111108_a());
    }

    /** Registers the attribute. */
    public IAttributeInstance func_111150_b(IAttribute attribute)
    {
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        instances.put(attribute.func_111108_a(), instance);
        return instance;
    }
}
