// Stand-in for Minecraft's registry: ids to values, in the order they were registered. A defaulted
// one (the items) answers its default value for an unknown id.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final class_2960 defaultId;

    public class_2378() { this(null); }

    public class_2378(class_2960 defaultId) { this.defaultId = defaultId; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.values.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        registry.values.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 method_10221(T value) { return ids.get(value); }

    /** The value of the id; when none is registered under it, the default value, or null. */
    public T method_63535(class_2960 id) { return values.getOrDefault(id, values.get(defaultId)); }

    @Override
    public Iterator<T> iterator() { return values.values().iterator(); }
}
