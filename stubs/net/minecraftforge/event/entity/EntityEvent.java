/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

public class EntityEvent
{
    private final Entity entity;

    public EntityEvent(Entity entity)
    {
        this.entity = entity;
    }

    public Entity getEntity()
    {
        return entity;
    }

    /** Fired as an entity is constructed. */
    public static class EntityConstructing extends EntityEvent
    {
        public EntityConstructing(Entity entity)
        {
            super(entity);
        }
    }
}
