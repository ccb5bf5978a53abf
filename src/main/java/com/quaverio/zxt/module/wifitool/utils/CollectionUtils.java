/*
 * Offers one null-safe emptiness test for any raw Collection.
 */
package com.quaverio.zxt.module.wifitool.utils;

import java.util.Collection;

public class CollectionUtils {

    /**
     * Returns true for null as well as for an empty collection, so callers need no separate null
     * check.
     */
    public static boolean isNullOrEmpty(Collection collection){
        return null == collection || collection.isEmpty();
    }

}
