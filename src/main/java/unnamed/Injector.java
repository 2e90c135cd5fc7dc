package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.yy.a.Inject.InjectModel;

/** Fills {@code @InjectModel} fields with the models of their types (see {@link BaseModel#getModel}). */
public class Injector {

	/** the instance fields of target and of its superclasses */
	public static void inject(Object target) {
		for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			injectFields(c, target, false);
		}
	}

	/** the static fields of the class */
	public static void injectStatic(Class<?> clazz) {
		injectFields(clazz, null, true);
	}

	@SuppressWarnings("unchecked")
	private static void injectFields(Class<?> clazz, Object target, boolean statics) {
		for (Field field : clazz.getDeclaredFields()) {
			if (!field.isAnnotationPresent(InjectModel.class)
					|| Modifier.isStatic(field.getModifiers()) != statics
					|| !BaseModel.class.isAssignableFrom(field.getType())) {
				continue;
			}
			try {
				field.setAccessible(true);
				if (field.get(target) == null) {
					field.set(target, BaseModel.getModel((Class<? extends BaseModel>) field.getType()));
				}
			} catch (Exception e) {
				Logger2.error("Injector", "inject %s.%s failed", clazz.getSimpleName(), field.getName(), e);
			}
		}
	}
}
