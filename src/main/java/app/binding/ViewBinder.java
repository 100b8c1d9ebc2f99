package app.binding;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

/**
 * Fills view fields from a view tree by name: a field declared from cls up to, not including,
 * stopCls gets the view whose id is the field's name in snake case (progressBar -> progress_bar)
 * when that view has the field's type. Other fields are left alone.
 */
public final class ViewBinder {

    public static void bind(Object target, Class<?> cls, Class<?> stopCls, View root) {
        // Walks up the class tree. stopCls and its supertypes are never bound. A null stopCls
        // binds everything up to Object.
        for (Class<?> c = cls; c != null && c != stopCls; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                // Each capital letter gains an underscore before it, e.g. webURL becomes
                // web_u_r_l.
                String idName = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
                int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
                // getIdentifier gives 0 for an unknown name. The null view then fails isInstance,
                // so the field keeps its value.
                View view = id == 0 ? null : root.findViewById(id);
                if (field.getType().isInstance(view)) {
                    try {
                        field.setAccessible(true);
                        field.set(target, view);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
