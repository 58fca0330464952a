// Stand-in for Realm Java: io.realm.Sort (shrunk to i0).
package io.realm;

public enum i0 {
    ASCENDING,
    DESCENDING
}
