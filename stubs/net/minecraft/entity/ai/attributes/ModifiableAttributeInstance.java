/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** The attribute's default plus its operation-0 modifiers, clamped to the attribute's range. */
public class ModifiableAttributeInstance implements IAttributeInstance
{
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

    public ModifiableAttributeInstance(IAttribute attribute)
    {
        this.attribute = attribute;
    }

    @Override
    public double func_111126_e()
    {
        double value = attribute.getDefaultValue();
        for (AttributeModifier modifier : modifiers.values())
        {
            // Operation 1 and 2 modifiers are skipped here, while Minecraft multiplies by them.
            if (modifier.getOperation() == 0)
            {
                value += modifier.getAmount();
            }
        }
        return attribute.clampValue(value);
    }

    @Override
    public void func_188479_b(UUID id)
    {
        modifiers.remove(id);
    }

    @Override
    public void func_111121_a(AttributeModifier modifier)
    {
        if (modifiers.containsKey(modifier.getID()))
        {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(modifier.getID(), modifier);
    }
}
