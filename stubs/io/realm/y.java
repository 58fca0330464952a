// Stand-in for Realm Java: io.realm.RealmList (shrunk to y), the list type of the models' to-many fields.
package io.realm;

import java.util.ArrayList;

public class y<E> extends ArrayList<E> {
}
