// Stand-in for Realm Java: io.realm.RealmObject (shrunk to c0), the base class of the stored models.
package io.realm;

public abstract class c0 {
}
