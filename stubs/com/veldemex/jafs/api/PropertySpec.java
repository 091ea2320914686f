/* Stand-in for the API of JAFS, the food mod (see README). */
package com.veldemex.jafs.api;

/** A property that foods can set, with how its values add up and their range. */
public final class PropertySpec
{
    private final String id;
    private final String displayNameKey;
    private final String color;
    private final PropertyOperation operation;
    private final double min;
    private final double max;

    private PropertySpec(Builder builder)
    {
        this.id = builder.id;
        this.displayNameKey = builder.displayNameKey;
        this.color = builder.color;
        this.operation = builder.operation;
        this.min = builder.min;
        this.max = builder.max;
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
        private String color;
        private PropertyOperation operation = PropertyOperation.FLAT;
        private double min;
        private double max;

        private Builder(String id)
        {
            this.id = id;
        }

        public Builder displayNameKey(String key)
        {
            this.displayNameKey = key;
            return this;
        }

        public Builder color(String color)
        {
            this.color = color;
            return this;
        }

        public Builder operation(PropertyOperation operation, double min, double max)
        {
            this.operation = operation;
            this.min = min;
            this.max = max;
            return this;
        }

        public PropertySpec build()
        {
            return new PropertySpec(this);
        }
    }
}
