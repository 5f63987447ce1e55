// Stand-in for LitePal's LitePalSupport (not served here): a plain base class of the app's models.
package org.litepal.crud;

public class LitePalSupport {
    /** Public and without arguments, so Serializable subclasses still deserialize. */
    public LitePalSupport() {
    }
}
