// Stand-in for Realm Java: io.realm.internal.RealmObjectProxy. Realm's generated proxy subclasses implement it;
// the stand-in store uses the model classes themselves, so no object here is ever a RealmObjectProxy.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
