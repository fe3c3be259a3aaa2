// Stand-in for EMC (Easy Minecraft Client) on Minecraft, the host that loads this mod.
package me.deftware.client.framework.event;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventBus {
    private static final Map<Method, Object> handlers = new LinkedHashMap<>();

    public static void registerClass(Class<?> clazz, Object instance) {
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.put(method, instance);
            }
        }
    }

    /** Hands the event to each handler registered for its type */
    public static void sendEvent(Object event) {
        handlers.forEach((method, instance) -> {
            if (method.getAnnotation(EventHandler.class).eventType().isInstance(event)) {
                try {
                    method.invoke(instance, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
