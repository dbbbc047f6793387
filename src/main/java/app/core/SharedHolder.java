/*
 * Static holder for one mutable CachedInstance reference and a singleton.
 */
package app.core;

import shared.CachedInstance;

public final class SharedHolder {
   public static CachedInstance current;
   public static final SharedHolder instance = new SharedHolder();
}
