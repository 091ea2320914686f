package com.veldemex.everfillingflasks.api;

import net.minecraft.entity.player.EntityPlayer;

/** A source of flask bonuses for a player. */
public interface FlaskModifierSource
{
    void contribute(EntityPlayer player, FlaskBonuses bonuses);
}
