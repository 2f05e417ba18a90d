/*
 * Registers the bag function, and each add installs a new Bag with an empty registry.
 */
package jess;

import java.io.Serializable;

/**
 *
 * The bag function.
 *
 */

public class BagFunctions implements Userpackage, Serializable {
    public void add(Rete r) {
        r.addUserfunction(new Bag());
    }
}
