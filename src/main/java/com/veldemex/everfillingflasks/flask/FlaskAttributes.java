package com.veldemex.everfillingflasks.flask;

import com.veldemex.everfillingflasks.api.FlaskBonuses;
import com.veldemex.everfillingflasks.api.FlaskModifierSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The player attributes through which the flask stats can be changed, one for each
 * {@link FlaskBonuses} number.
 * <p>
 * Every percent value is neutral at 1.0, and {@link #contribute} translates that to the bonus it
 * means.
 */
@Mod.EventBusSubscriber(modid = "everfillingflasks")
public final class FlaskAttributes implements FlaskModifierSource
{
    private FlaskAttributes()
    {
    }

    private static String name(String stat)
    {
        return "everfillingflasks." + stat;
    }

    /** Percent stats rest at 100% (no bonus), floored at zero and capped at 1024. */
    private static final double PERCENT_DEFAULT = 1.0;
    /**
     * A value of 1.5 means a +50% bonus; the floor of 0 gives the lowest bonus, -1.0, and the cap
     * gives 1023.
     */
    private static final double PERCENT_MIN = 0.0;
    private static final double PERCENT_MAX = 1024.0;

    private static IAttribute percent(String stat)
    {
        return new RangedAttribute(null, name(stat), PERCENT_DEFAULT, PERCENT_MIN, PERCENT_MAX).func_111112_a(true);
    }

    public static final IAttribute HEALING = percent("healing");

    public static final IAttribute DRINK_SPEED = percent("drinkSpeed");

    public static final IAttribute HIT_THRESHOLD = percent("hitThreshold");

    public static final IAttribute RECHARGE_SPEED = percent("rechargeSpeed");

    /** A charge count rather than a rate, so this cannot share {@link #percent}'s range: it rests at
     * zero (no charges added, none removed) and can be negative. */
    private static final double CHARGES_LIMIT = 64;

    /**
     * Ranges from -64 to 64 and rests at 0, unlike the percent stats.
     */
    public static final IAttribute MAX_CHARGES = new RangedAttribute(null, name("maxCharges"), 0, -CHARGES_LIMIT, CHARGES_LIMIT).func_111112_a(true);

    public static final IAttribute EFFECT_POWER = percent("effectPower");

    /**
     * Unmodifiable, so callers of all() cannot change which attributes get registered.
     */
    private static final List<IAttribute> ALL = Collections.unmodifiableList(Arrays.asList(HEALING, DRINK_SPEED, HIT_THRESHOLD, RECHARGE_SPEED, MAX_CHARGES, EFFECT_POWER));

    public static List<IAttribute> all()
    {
        return ALL;
    }

    /**
     * The only instance, since the constructor is private.
     */
    public static final FlaskModifierSource SOURCE = new FlaskAttributes();

    // ------------------------------------------------------------------ registration --

    /** Adds the flask attributes to every player's attribute map as the player is constructed. */
    @SubscribeEvent
    public static void onConstructing(EntityEvent.EntityConstructing event)
    {
        if (event.getEntity() instanceof EntityPlayer)
        {
            // Only players get the flask attributes. addFrom needs a map that holds all of them,
            // because value() reads the instance without a null check.
            registerOn(((EntityPlayer) event.getEntity()).func_110140_aT());
        }
    }

    static void registerOn(AbstractAttributeMap map)
    {
        // Only register the attributes the map does not already have.
        for (IAttribute attribute : ALL)
        {
            // Checking first makes a second call on the same map do nothing.
            if (map.func_111151_a(attribute) == null)
            {
                map.func_111150_b(attribute);
            }
        }
    }

    // ------------------------------------------------------------------ reading --

    @Override
    public void contribute(EntityPlayer player, FlaskBonuses bonuses)
    {
        addFrom(player.func_110140_aT(), bonuses);
    }

    static void addFrom(AbstractAttributeMap map, FlaskBonuses bonuses)
    {
        addTo(bonuses,
                value(map, HEALING), value(map, DRINK_SPEED), value(map, HIT_THRESHOLD),
                value(map, RECHARGE_SPEED), value(map, MAX_CHARGES), value(map, EFFECT_POWER));
    }

    /** The attribute's current value, modifiers included. */
    private static double value(AbstractAttributeMap map, IAttribute attribute)
    {
        return map.func_111151_a(attribute).func_111126_e();
    }

    /** Percent attribute values rest at 1.0, so the bonuses are their offsets from that; the charge
     * count is rounded and passed through. */
    @SuppressWarnings({"squid:S00107"})
    static void addTo(FlaskBonuses bonuses, double healing, double drinkSpeed, double hitThreshold,
                      double rechargeSpeed, double maxCharges, double effectPower)
    {
        // For example, a healing attribute of 1.25 becomes a healing bonus of 0.25.
        bonuses.healing((float) (healing - PERCENT_DEFAULT));
        bonuses.drinkSpeed((float) (drinkSpeed - PERCENT_DEFAULT));
        bonuses.hitResistance((float) (hitThreshold - PERCENT_DEFAULT));
        bonuses.rechargeSpeed((float) (rechargeSpeed - PERCENT_DEFAULT));
        // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2. The ±64 range always fits
        // an int.
        bonuses.maxCharges((int) Math.round(maxCharges));
        bonuses.effectPower((float) (effectPower - PERCENT_DEFAULT));
    }
}
