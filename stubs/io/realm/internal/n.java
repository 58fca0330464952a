// Stand-in for Realm Java: io.realm.internal.RealmObjectProxy (shrunk to n). Realm's generated proxy subclasses
// implement it; the stand-in store uses the model classes themselves, so no object here is ever an n.
package io.realm.internal;

public interface n {

    /** realm$injectObjectContext() */
    void b();
}
