/*
 * Part of the stand-in for the app's servers (see Backend).
 */
package backend;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public static method of a class in backend.api as the handler of these paths (the part
 * after /api/, or "app.do/<apiName>"): it takes a Request and returns the reply.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Serves {
    String[] value();
}
