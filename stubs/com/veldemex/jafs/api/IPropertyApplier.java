/* Stand-in for the API of JAFS, the food mod (see README). */
package com.veldemex.jafs.api;

import net.minecraft.entity.player.EntityPlayer;

/** Applies a property's summed values to a player. */
@FunctionalInterface
public interface IPropertyApplier
{
    void apply(EntityPlayer player, double flatSum, double percentSum);
}
