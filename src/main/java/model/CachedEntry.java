/*
 * The result of a cache lookup. It tells apart found data, a document confirmed absent, and a
 * plain miss.
 */
package model;

/** A cache lookup's answer: the data, a document known to be missing, or neither. */
public final class CachedEntry {
    public final Object data;
    private final boolean knownMissing;

    public CachedEntry(Object data, boolean knownMissing) {
        this.data = data;
        this.knownMissing = knownMissing;
    }

    /**
     * Null data counts as no data even when knownMissing is false; ActionHandlerTest shows that
     * case failing as UNAVAILABLE.
     */
    public boolean hasData() {
        return data != null;
    }

    public boolean isKnownMissing() {
        return knownMissing;
    }
}
