/*
 * Process-wide singleton that maps a tag to the data sources running under it.
 * ApiDataSource.execute registers before a call and clears in its finally block.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallRegistry {

    private static CallRegistry instance = new CallRegistry();

    private Map<String, List<ApiDataSource<?>>> callsByTag = new HashMap<>();

    private CallRegistry() {
    }

    public synchronized void register(ApiDataSource<?> call, String tag) {
        if (!callsByTag.containsKey(tag)) {
            callsByTag.put(tag, new ArrayList<>());
        }
        callsByTag.get(tag).add(call);
    }

    /**
     * Empties the whole list for the tag, so every source registered under it is dropped; the map
     * entry itself stays.
     */
    public synchronized void clear(ApiDataSource<?> call, String tag) {
        if (callsByTag.containsKey(tag)) {
            callsByTag.get(tag).clear();
        }
    }

    public static CallRegistry getInstance() {
        return instance;
    }

    /**
     * Returns the map itself rather than a copy.
     */
    public Map<String, List<ApiDataSource<?>>> getCallsByTag() {
        return callsByTag;
    }
}
