/* Stand-in for the API of JAFS, the food mod (see README). */
package com.veldemex.jafs.api;

/** How a food's values for a property add up: as a flat sum, or as a percent. */
public enum PropertyOperation
{
    FLAT,
    PERCENT
}
