// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        // Only a Class with static methods works here, while Forge also takes instances.
        for (Method method : ((Class<?>) target).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null) {
                add(subscribe.priority(), method.getParameterTypes()[0], event -> invoke(method, event));
            }
        }
    }

    public <T extends Event> void addListener(Consumer<T> consumer) {
        add(EventPriority.NORMAL, TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), (Consumer<Event>) consumer);
    }

    /**
     * Always returns false here, while Forge returns true for a canceled event.
     */
    public boolean post(Event event) {
        List.copyOf(listeners).stream().filter(listener -> listener.type.isInstance(event)).forEach(listener -> listener.consumer.accept(event));
        return false;
    }

    private void add(EventPriority priority, Class<?> type, Consumer<Event> consumer) {
        listeners.add(new Listener(priority, type, consumer));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    private static void invoke(Method method, Event event) {
        try {
            method.invoke(null, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private record Listener(EventPriority priority, Class<?> type, Consumer<Event> consumer) {
    }
}
