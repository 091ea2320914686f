/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier
{
    private final UUID id;
    private final double amount;
    private final int operation;

    public AttributeModifier(UUID id, String name, double amount, int operation)
    {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    /** Whether the modifier is saved with the entity; nothing is saved here. */
    public AttributeModifier func_111168_a(boolean saved)
    {
        return this;
    }

    public UUID getID()
    {
        return id;
    }

    public double getAmount()
    {
        return amount;
    }

    public int getOperation()
    {
        return operation;
    }
}
