/* Stand-in for the API of JAFS, the food mod (see README). */
package com.veldemex.jafs.api;

/** A property that foods can set. */
public final class PropertySpec
{
    private final String id;
    private final String displayNameKey;

    private PropertySpec(Builder builder)
    {
        this.id = builder.id;
        this.displayNameKey = builder.displayNameKey;
    }

    public static Builder builder(String id)
    {
        return new Builder(id);
    }

    public String id()
    {
        return id;
    }

    public String displayNameKey()
    {
        return displayNameKey;
    }

    public static final class Builder
    {
        private final String id;
        private String displayNameKey;

        private Builder(String id)
        {
            this.id = id;
        }

        public Builder displayNameKey(String key)
        {
            this.displayNameKey = key;
            return this;
        }

        /** The tooltip colour; nothing draws tooltips here. */
        public Builder color(String color)
        {
            return this;
        }

        /** How a food's values add up, and their range; the host pushes the sums as they are. */
        public Builder operation(PropertyOperation operation, double min, double max)
        {
            return this;
        }

        public PropertySpec build()
        {
            return new PropertySpec(this);
        }
    }
}
