/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance
{
    /** The value, modifiers included. */
    double func_111126_e();

    /** Removes the modifier with this id, if any. */
    void func_188479_b(UUID id);

    /** Adds a modifier; one whose id is already on the instance is refused. */
    void func_111121_a(AttributeModifier modifier);
}
