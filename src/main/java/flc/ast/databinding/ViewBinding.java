package flc.ast.databinding;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Base of the hand-written bindings: each public View field of a subclass is set to the view of
 * the inflated layout whose id has the field's name.
 */
public class ViewBinding {

    public ViewBinding(View root) {
        for (Field field : getClass().getFields()) {
            int id = root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName());
            if (id != 0 && View.class.isAssignableFrom(field.getType())) {
                try {
                    field.set(this, root.findViewById(id));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
