/*
 * Accumulates the bonuses of one flask use: each one-argument method adds its amount to a running
 * total, and the matching no-argument method reads that total, so several
 * FlaskModifierSource.contribute calls can add into one shared instance. Totals are never reset or
 * capped, and a negative amount lowers them.
 */
package com.veldemex.everfillingflasks.api;

/** The bonuses of one flask use: each starts at zero, and every source adds its share. */
public class FlaskBonuses
{
    private float healing;
    private float drinkSpeed;
    private float hitResistance;
    private float rechargeSpeed;
    private float effectPower;
    /**
     * Charges add as whole numbers, unlike the float totals.
     */
    private int maxCharges;

    public void healing(float amount)
    {
        healing += amount;
    }

    public float healing()
    {
        return healing;
    }

    public void drinkSpeed(float amount)
    {
        drinkSpeed += amount;
    }

    public float drinkSpeed()
    {
        return drinkSpeed;
    }

    public void hitResistance(float amount)
    {
        hitResistance += amount;
    }

    public float hitResistance()
    {
        return hitResistance;
    }

    public void rechargeSpeed(float amount)
    {
        rechargeSpeed += amount;
    }

    public float rechargeSpeed()
    {
        return rechargeSpeed;
    }

    public void effectPower(float amount)
    {
        effectPower += amount;
    }

    public float effectPower()
    {
        return effectPower;
    }

    public void maxCharges(int amount)
    {
        maxCharges += amount;
    }

    public int maxCharges()
    {
        return maxCharges;
    }
}
