/*
 * Drives the flask properties registered with JAFS through their appliers and reads the player's
 * flask attribute values back. A push replaces the modifier left by the previous push instead of
 * stacking on it. A push that throws switches the link off and resets the stats of every player on
 * the server's list, and while the link is off a push leaves the base value. Before each test,
 * start resets the config, switches the link on and gives the player its flask attributes.
 */
package com.veldemex.everfillingflasks.integration.jafs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldemex.everfillingflasks.TestGame;
import com.veldemex.everfillingflasks.flask.FlaskAttributes;
import com.veldemex.jafs.api.IPropertyApplier;
import com.veldemex.jafs.api.JafsApi;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The game starts with JAFS loaded, so init has registered the properties. */
class JafsFlaskPropertiesTest
{
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh player.
     */
    private final EntityPlayerMP player = new EntityPlayerMP();

    @BeforeEach
    void start()
    {
        TestGame.configure();
        JafsFlaskProperties.setEnabledForTests(true);
        FlaskAttributes.onConstructing(new EntityEvent.EntityConstructing(player));
    }

    @Test
    void aFoodsSumsReplaceTheModifierOnTheMatchingAttribute()
    {
        for (JafsFlaskProperties.Stat stat : JafsFlaskProperties.Stat.values())
        {
            // Each Stat must be registered with a display name key that has a translation; the id
            // becomes the failure message.
            assertTrue(I18n.func_188566_a(JafsApi.spec(stat.id).displayNameKey()), stat.id);
        }
        IPropertyApplier healing = JafsApi.applier("everfillingflasks:healing");
        healing.apply(player, 7, 25);
        healing.apply(player, 7, 25);
        // Only the percent sum shows here: 25 becomes +0.25 on a base of 1.0, and the flat 7 is
        // ignored. Pushing twice still gives 1.25, because the second push replaces the first
        // modifier.
        assertEquals(1.25, value(FlaskAttributes.HEALING));
        JafsApi.applier("everfillingflasks:max_charges").apply(player, 2, 50);
        // MAX_CHARGES uses the flat sum instead: 2 gives 2.0, and the 50 percent does not show.
        assertEquals(2.0, value(FlaskAttributes.MAX_CHARGES));
        healing.apply(player, 0, 0);
        // A zero push leaves only the base of 1.0.
        assertEquals(1.0, value(FlaskAttributes.HEALING));
    }

    @Test
    void aFailingPushTurnsTheLinkOffAndClearsEveryStatOfTheOnlinePlayers()
    {
        // These two pushes set max charges to 2, so the reset below has something to clear.
        JafsApi.applier("everfillingflasks:healing").apply(player, 0, 25);
        JafsApi.applier("everfillingflasks:max_charges").apply(player, 2, 0);
        MinecraftServer server = new MinecraftServer();
        // Only players on the server's list are reset, so the fixture player is added to that
        // list.
        server.func_184103_al().func_181057_v().add(player);
        FMLCommonHandler.instance().setMinecraftServerInstance(server);

        // A player without the flask attributes makes the push throw.
        JafsApi.applier("everfillingflasks:drink_speed").apply(new EntityPlayerMP(), 0, 25);
        assertFalse(JafsFlaskProperties.enabled());
        assertEquals(1.0, value(FlaskAttributes.HEALING));
        assertEquals(0.0, value(FlaskAttributes.MAX_CHARGES));
        // While off, a push writes zero.
        JafsApi.applier("everfillingflasks:healing").apply(player, 0, 25);
        // With the link on, 25 percent would have given 1.25.
        assertEquals(1.0, value(FlaskAttributes.HEALING));
    }

    private double value(IAttribute attribute)
    {
        // func_111126_e gives the attribute's value with all of its modifiers applied.
        return player.func_110140_aT().func_111151_a(attribute).func_111126_e();
    }
}
