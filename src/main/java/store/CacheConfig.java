package store;

/** An in-memory cache. */
public class CacheConfig {
}
