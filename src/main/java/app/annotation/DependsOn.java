package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the managers that must finish before the annotated manager is initialized; read at run
 * time by ManagerList.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DependsOn {
    /**
     * An empty array names no prerequisites.
     */
    Class[] value();
}
