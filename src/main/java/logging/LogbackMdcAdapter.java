/*
 * Keeps a context map for each thread. getCopyOfContextMap returns null when the calling thread
 * has no map, and otherwise a new HashMap the caller can change without affecting the thread's
 * map.
 */
package logging;

import java.util.HashMap;
import java.util.Map;

import mdc.ContextMapAdapter;

public class LogbackMdcAdapter implements ContextMapAdapter {

    public final ThreadLocal<Map<String, String>> mdcThreadLocal = new ThreadLocal<Map<String, String>>();
    public final ThreadLocal<Integer> depth = new ThreadLocal<Integer>();

    @Override
    public Map<String, String> getCopyOfContextMap() {
        Map<String, String> hashMap = (Map)this.mdcThreadLocal.get();
        return hashMap == null ? null : new HashMap(hashMap);
    }
}
