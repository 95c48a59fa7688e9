// Stand-in for Forge's event bus (not Forge's code): calls each registered object's @SubscribeEvent methods whose
// one parameter takes the event; a generic event also needs the listener's type argument to be its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BusBuilder {
	public static IEventBus builder() {
		return new IEventBus() {
			private final List<Object[]> listeners = new ArrayList<>();

			@Override
			public void register(Object target) {
				// Methods that do not take exactly one parameter are skipped here, while Forge's
				// bus throws for them.
				for (Method m : target.getClass().getMethods())
					if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1)
						listeners.add(new Object[]{target, m});
			}

			@Override
			public boolean post(Event event) {
				for (Object[] l : new ArrayList<>(listeners)) {
					Method m = (Method) l[1];
					if (m.getParameterTypes()[0].isInstance(event) && genericMatches(m.getGenericParameterTypes()[0], event))
						try {
							m.invoke(l[0], event);
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						} catch (InvocationTargetException e) {
							throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
						}
				}
				// Always false here, while Forge's post returns whether the event was canceled.
				return false;
			}
		};
	}

	private static boolean genericMatches(Type param, Event event) {
		if (!(event instanceof GenericEvent) || !(param instanceof ParameterizedType))
			return true;
		Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
		Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
		return raw == ((GenericEvent<?>) event).getGenericType();
	}
}
