/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

/** A block's states: each maps the block's properties to one of their values. */
public class BlockStateContainer
{
    private final IBlockState baseState;

    public BlockStateContainer(Block block, IProperty<?>... properties)
    {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>();
        for (IProperty<?> property : properties)
        {
            values.put(property, property.getAllowedValues().get(0));
        }
        // Only the base state is built; Minecraft builds every combination of values up front, one
        // shared instance each.
        this.baseState = new StateImplementation(block, values);
    }

    /** The state with each property at its first value. */
    public IBlockState func_177621_b()
    {
        return baseState;
    }

    static final class StateImplementation implements IBlockState
    {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> values)
        {
            this.block = block;
            this.values = Collections.unmodifiableMap(values);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
        {
            if (!values.containsKey(property))
            {
                throw new IllegalArgumentException("Cannot get property " + property.getName() + " of " + block);
            }
            return (T) values.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
        {
            if (!values.containsKey(property) || !property.getAllowedValues().contains(value))
            {
                throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value);
            }
            // Each call gives a fresh state, so two equal states need equals, not ==, unlike
            // Minecraft's shared instances.
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            changed.put(property, value);
            return new StateImplementation(block, changed);
        }

        @Override
        public Block func_177230_c()
        {
            return block;
        }

        @Override
        public Material func_185904_a()
        {
            return block.getMaterial();
        }

        @Override
        public boolean equals(Object other)
        {
            return other instanceof StateImplementation && block == ((StateImplementation) other).block
                    && values.equals(((StateImplementation) other).values);
        }

        @Override
        public int hashCode()
        {
            return block.hashCode() * 31 + values.hashCode();
        }

        @Override
        public String toString()
        {
            return block + "" + values;
        }
    }
}
