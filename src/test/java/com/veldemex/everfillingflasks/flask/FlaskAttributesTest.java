/*
 * Checks that the construction hook gives a player every flask attribute and keeps them, with
 * their modifiers, when it runs a second time. It also checks that FlaskAttributes.SOURCE turns
 * each attribute's modifiers into the matching FlaskBonuses field and adds to whatever that field
 * already holds.
 */
package com.veldemex.everfillingflasks.flask;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.veldemex.everfillingflasks.api.FlaskBonuses;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.EntityEvent;

import org.junit.jupiter.api.Test;

class FlaskAttributesTest
{
    @Test
    void aConstructedPlayersAttributesAreItsFlaskBonuses()
    {
        EntityPlayerMP player = new EntityPlayerMP();
        FlaskAttributes.onConstructing(new EntityEvent.EntityConstructing(player));
        AbstractAttributeMap map = player.func_110140_aT();
        for (IAttribute attribute : FlaskAttributes.all())
        {
            assertNotNull(map.func_111151_a(attribute));
        }
        // Operation 0 adds the amount as it stands, so each attribute's value grows by exactly the
        // number given here.
        map.func_111151_a(FlaskAttributes.HEALING).func_111121_a(new AttributeModifier(UUID.randomUUID(), "food", 0.25, 0));
        map.func_111151_a(FlaskAttributes.HIT_THRESHOLD).func_111121_a(new AttributeModifier(UUID.randomUUID(), "food", -0.5, 0));
        map.func_111151_a(FlaskAttributes.MAX_CHARGES).func_111121_a(new AttributeModifier(UUID.randomUUID(), "food", 2, 0));
        // A second construction event keeps the attributes and their modifiers.
        FlaskAttributes.onConstructing(new EntityEvent.EntityConstructing(player));

        FlaskBonuses bonuses = new FlaskBonuses();
        FlaskAttributes.SOURCE.contribute(player, bonuses);
        // The bonus is only what the modifiers add: healing reads 0.25, although
        // JafsFlaskPropertiesTest shows HEALING at 1.0 with no modifier.
        assertEquals(0.25F, bonuses.healing());
        // The HIT_THRESHOLD modifier reaches the bonuses as hitResistance, keeping its negative
        // sign.
        assertEquals(-0.5F, bonuses.hitResistance());
        assertEquals(2, bonuses.maxCharges());
        // Attributes that have no modifier contribute 0.
        assertEquals(0.0F, bonuses.drinkSpeed());
        assertEquals(0.0F, bonuses.rechargeSpeed());
        assertEquals(0.0F, bonuses.effectPower());
        // A second source adds to the same bonuses.
        FlaskAttributes.SOURCE.contribute(player, bonuses);
        // 0.25 twice gives 0.5, and 2 twice gives 4.
        assertEquals(0.5F, bonuses.healing());
        assertEquals(4, bonuses.maxCharges());
    }
}
