/*
 * Serves elements of a paged result set by absolute index, fetching pages through an
 * ILoadDataHandler. The current page sits in list; before get moves elsewhere it copies that page
 * into map, keyed by absolute index, then answers from map, fetching and caching a new page on a
 * miss. When one page holds the whole result set (its size equals totalCount), get indexes it
 * directly. getType recovers T for Gson from a subclass's generic superclass.
 */
package com.cyvonia.mobile.nigo.comeclose.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.internal.$Gson$Types;
import com.cyvonia.mobile.nigo.comeclose.exception.IndexOutException;
import com.cyvonia.mobile.nigo.comeclose.manager.ILoadDataHandler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadOnGetList<T> {

    private List<T> list = new ArrayList<T>();

    /**
     * Absolute index to element; entries are only added, one per element of each visited page.
     */
    private Map<Long, T> map = new HashMap<Long, T>();
    @Expose(serialize = false, deserialize = false)
    private ILoadDataHandler<T> loadData;
    private int size;
    private long startIndex;
    private long totalCount;

    public LoadOnGetList() {
        super();
    }

    public LoadOnGetList(List<T> list) {
        super();
        this.list = list;
        // A supplied non-empty list is treated as complete: totalCount equals its size, so get
        // indexes it directly.
        this.totalCount = list.size();
        this.startIndex = list.size();
        this.size = list.size();
    }

    public LoadOnGetList(ILoadDataHandler<T> loadData, SelectKey selectKey) {
        this.size = selectKey.getSize();
        this.loadData = loadData;
        // Negative start indexes are clamped to 0.
        startIndex = selectKey.getStartIndex() >= 0 ? selectKey.getStartIndex() : 0;
        this.setTotalCount(initTotalCount());
        list = loadData.getData(startIndex, size);
    }

    public T get(long i) throws IndexOutException {
        long startTemp = startIndex;
        if ((list != null) && (list.size() == 0)) {
            list = loadData.getData(startIndex, size);
        }
        if ((list != null) && (list.size() == this.totalCount)) {
            return list.get((int) i);
        }
        // Cache the current page in the map before it is dropped
        if ((list != null) && (list.size() != 0)) {
            // The first time, the page is keyed from startIndex; once startIndex is cached, the
            // page present is the one fetched for i in the recursive call below, so its keys start
            // at i.
            if (!map.containsKey(startTemp)) {
                for (int n = 0; n < list.size(); n++) {
                    synchronized (map) {
                        map.put(startTemp++, list.get(n));
                    }
                }
            } else {
                startTemp = i;
                for (int n = 0; n < list.size(); n++) {
                    synchronized (map) {
                        map.put(startTemp++, list.get(n));
                    }
                }
            }
        }
        // Dropping the page makes the next call skip re-caching and go straight to the map.
        list = null;
        if (!map.containsKey(i)) {
            // Example: size 10, startIndex 0, total 25, page 0-9 loaded; get(12) caches keys 0-9,
            // misses 12, fetches getData(12, 10), recurses, caches that page as keys 12-21, then
            // returns map entry 12. An empty or null fetch throws IndexOutOfBoundsException.
            list = loadData.getData(i, size);
            if ((list == null) || (list.size() == 0)) {
                list = null;
                throw new IndexOutOfBoundsException("Index: " + i);
            }
            return get(i);
        } else {
            return map.get(i);
        }
    }

    private long initTotalCount() {
        return loadData.getTotalCount();
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Resolves the element type from the generic superclass, since the type
     * argument of List&lt;T&gt; is erased at runtime and Gson needs it to
     * deserialize the elements.
     */
    public Type getType() {
        Type superclass = this.getClass().getGenericSuperclass();
        if (superclass instanceof Class<?>) {
            // Reached when called on LoadOnGetList itself rather than a subclass that fixes T,
            // because its superclass is then a plain Class.
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }
}
