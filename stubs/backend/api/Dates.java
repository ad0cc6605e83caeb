/*
 * Part of the stand-in for the app's servers (see backend.Backend).
 */
package backend.api;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Times as the store and the app write them: "yyyy-MM-dd HH:mm:ss". */
public final class Dates {
    private Dates() {
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
