/*
 * Holds the mod's identifier, display name and version as shared string constants.
 */
package com.veldemex.everfillingflasks;

public class Tags
{
    public static final String MOD_ID = "everfillingflasks";
    public static final String MOD_NAME = "Everfilling Flasks";
    public static final String VERSION = "1.4.0";

    private Tags()
    {
    }

}
