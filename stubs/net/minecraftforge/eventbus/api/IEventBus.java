// Stand-in for the host (Forge): an event bus. register takes a class and listens with its static
// @SubscribeEvent methods; post calls each of them whose parameter type the event is.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);

	static IEventBus create() {
		List<Method> listeners = new ArrayList<>();
		return new IEventBus() {
			public void register(Object target) {
				for (Method method : ((Class<?>) target).getDeclaredMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						listeners.add(method);
			}

			public boolean post(Event event) {
				for (Method method : List.copyOf(listeners))
					if (method.getParameterTypes()[0].isInstance(event))
						try {
							method.setAccessible(true);
							method.invoke(null, event);
						} catch (InvocationTargetException e) {
							throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
				return false;
			}
		};
	}
}
