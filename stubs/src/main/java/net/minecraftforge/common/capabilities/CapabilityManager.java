// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.*;
import java.util.*;

public class CapabilityManager {
    private static final Map<Type, Capability<?>> CAPABILITIES = new HashMap<>();

    public static <T> Capability<T> get(CapabilityToken<T> type) {
        Type key = ((ParameterizedType) type.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return (Capability<T>) CAPABILITIES.computeIfAbsent(key, found -> new Capability<>());
    }
}
