/* Stand-in for the API of JAFS, the food mod (see README). */
package com.veldemex.jafs.api;

import java.util.LinkedHashMap;
import java.util.Map;

/** The properties other mods register, each with the applier that JAFS calls with a food's sums. */
public final class JafsApi
{
    private static final Map<String, PropertySpec> SPECS = new LinkedHashMap<String, PropertySpec>();
    private static final Map<String, IPropertyApplier> APPLIERS = new LinkedHashMap<String, IPropertyApplier>();

    private JafsApi()
    {
    }

    public static synchronized void registerProperty(PropertySpec spec, IPropertyApplier applier)
    {
        SPECS.put(spec.id(), spec);
        APPLIERS.put(spec.id(), applier);
    }

    /** A registered property, or null. */
    public static synchronized PropertySpec spec(String id)
    {
        return SPECS.get(id);
    }

    /** The applier of a registered property, or null. */
    public static synchronized IPropertyApplier applier(String id)
    {
        return APPLIERS.get(id);
    }
}
