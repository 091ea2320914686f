package com.veldemex.everfillingflasks.integration.jafs;

import com.veldemex.everfillingflasks.EverfillingFlasksMod;
import com.veldemex.everfillingflasks.flask.FlaskAttributes;
import com.veldemex.jafs.api.IPropertyApplier;
import com.veldemex.jafs.api.JafsApi;
import com.veldemex.jafs.api.PropertyOperation;
import com.veldemex.jafs.api.PropertySpec;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * The six flask stats as named JAFS properties, so a food can set a penalty or a bonus on them
 * through JAFS. Each property's applier writes a modifier onto the matching flask attribute.
 */
public final class JafsFlaskProperties
{
    private JafsFlaskProperties()
    {
    }

    /** One attribute, managed as one property. */
    enum Stat
    {
        //           property id, attribute, tooltip colour
        HEALING("healing", FlaskAttributes.HEALING, "red"),
        DRINK_SPEED("drink_speed", FlaskAttributes.DRINK_SPEED, "aqua"),
        HIT_THRESHOLD("hit_threshold", FlaskAttributes.HIT_THRESHOLD, "gray"),
        RECHARGE_SPEED("recharge_speed", FlaskAttributes.RECHARGE_SPEED, "yellow"),
        MAX_CHARGES("max_charges", FlaskAttributes.MAX_CHARGES, "gold"),
        EFFECT_POWER("effect_power", FlaskAttributes.EFFECT_POWER, "light_purple");

        /** The range each property allows in JAFS: percent for the rates, flat for the charges. */
        private static final double PERCENT_MIN = -100;
        private static final double PERCENT_MAX = 1000;
        private static final double CHARGES_MIN = -10;
        private static final double CHARGES_MAX = 10;

        final String id;
        final IAttribute attribute;
        final String color;
        final UUID modifierId;

        Stat(String property, IAttribute attribute, String color)
        {
            // For example, "everfillingflasks:healing".
            this.id = "everfillingflasks:" + property;
            this.attribute = attribute;
            this.color = color;
            // Deterministic from the property so the slot is the same on every client and every run.
            this.modifierId = UUID.nameUUIDFromBytes(("everfillingflasks:jafs:" + property).getBytes(StandardCharsets.UTF_8));
        }

        /** Charges are added rather than multiplied, so they cannot share a unit with the others. */
        boolean countsCharges()
        {
            return this == MAX_CHARGES;
        }

        PropertySpec spec()
        {
            PropertySpec.Builder builder = PropertySpec.builder(id)
                    .displayNameKey("attribute.name." + attribute.func_111108_a())
                    .color(color);
            if (countsCharges())
            {
                builder.operation(PropertyOperation.FLAT, CHARGES_MIN, CHARGES_MAX);
            }
            else
            {
                builder.operation(PropertyOperation.PERCENT, PERCENT_MIN, PERCENT_MAX);
            }
            return builder.build();
        }

        /** Charges pass through as a flat count; percentages become fractions. */
        double amount(double flatSum, double percentSum)
        {
            // Only one sum is used per stat. A percentSum of 25 gives 0.25, and flatSum is ignored
            // unless this is MAX_CHARGES.
            return countsCharges() ? flatSum : percentSum / 100;
        }
    }

    /**
     * Flipped off the first time the link throws, and staying off until the next launch.
     */
    private static volatile boolean enabled = true;

    private static IPropertyApplier applier(Stat stat)
    {
        return (player, flatSum, percentSum) -> JafsFlaskProperties.push(player.func_110140_aT(), stat, flatSum, percentSum);
    }

    /** JAFS's applier; writes zero whenever the link is off. Works on the map rather than the player
     * so the behaviour is reachable without one. */
    static void push(AbstractAttributeMap map, Stat stat, double flatSum, double percentSum)
    {
        try
        {
            if (!enabled)
            {
                // Zero is still written while off, so a modifier left over from before the failure
                // is removed on the next push.
                apply(map, stat, 0.0, 0.0);
                return;
            }
            apply(map, stat, flatSum, percentSum);
        }
        // A failure in the link turns it off and clears its modifiers instead of crashing the game.
        catch (RuntimeException | LinkageError failure)
        {
            disable(failure);
            // All six stats are cleared, since a failure in one says nothing about the others
            // still holding modifiers.
            clearFrom(map);
        }
    }

    /** Clears the modifier of every stat on the map, not only the stat in hand. */
    static void clearFrom(AbstractAttributeMap map)
    {
        for (Stat stat : Stat.values())
        {
            try
            {
                apply(map, stat, 0.0, 0.0);
            }
            catch (RuntimeException | LinkageError ignored)
            {
                // Already off, and this exists only to undo: not worth the log line again.
            }
        }
    }

    /**
     * Replace this stat's modifier outright rather than add to whatever was there: re-pushing then
     * replaces the slot instead of piling up, and a zero amount simply clears it.
     */
    static void apply(AbstractAttributeMap map, Stat stat, double flatSum, double percentSum)
    {
        // A map without the flask attributes gives a null instance and throws here, which in push
        // turns the link off.
        IAttributeInstance instance = map.func_111151_a(stat.attribute);
        // Removing first is needed because the game rejects adding a modifier whose UUID is
        // already on the instance.
        instance.func_188479_b(stat.modifierId);
        double amount = stat.amount(flatSum, percentSum);
        if (amount != 0)
        {
            // Operation 0 adds the amount to the base, so 0.5 on the 1.0 base gives 1.5.
            instance.func_111121_a(new AttributeModifier(stat.modifierId, MODIFIER_NAME, amount, 0).func_111168_a(false));
        }
    }

    /** Turns the link off once, logs why, and clears the modifiers from every online player. */
    private static void disable(Throwable failure)
    {
        // Checking the flag first means later failures neither log nor sweep the players again.
        if (!enabled)
        {
            return;
        }
        enabled = false;
        EverfillingFlasksMod.LOGGER.warn("The Just Another Food System link failed and is now off; "
                + "foods no longer change flask stats this session", failure);
        try
        {
            // With no server instance there are no players to clean up, so the sweep is skipped.
            MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
            if (server != null)
            {
                for (EntityPlayerMP player : server.func_184103_al().func_181057_v())
                {
                    clearFrom(player.func_110140_aT());
                }
            }
        }
        catch (RuntimeException | LinkageError ignored)
        {
            // This is handling a failure already; a second one here is ignored.
        }
    }

    /** Whether the link is still on. */
    static boolean enabled()
    {
        return enabled;
    }

    /** Tests only: sets the flag directly. */
    static void setEnabledForTests(boolean value)
    {
        enabled = value;
    }

    public static void register()
    {
        try
        {
            List<PropertySpec> specs = new ArrayList<>();
            for (Stat stat : Stat.values())
            {
                specs.add(stat.spec());
            }
            // All specs are built before any is registered, so a failing spec() registers nothing.
            // Index i lines up with Stat.values() because specs was filled in that order.
            for (int i = 0; i < specs.size(); i++)
            {
                JafsApi.registerProperty(specs.get(i), applier(Stat.values()[i]));
            }
        }
        // LinkageError covers a missing or mismatched JAFS, which a RuntimeException catch alone would miss.
        catch (RuntimeException | LinkageError failure)
        {
            // If registration fails partway, the properties already registered keep their
            // appliers, which from now on write only zero.
            disable(failure);
        }
    }

    /** The name of the attribute modifiers this link writes. */
    static final String MODIFIER_NAME = "JAFS";
}
