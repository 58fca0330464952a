// Stand-in for Realm Java: the proxy interface Realm generates for data.Picture,
// with the realmGet$/realmSet$ pair of each stored field.
package io.realm;

public interface com_evnorio_autoscuolaguidaevai_data_PictureRealmProxyInterface {
    float realmGet$aspectRation();
    void realmSet$aspectRation(float aspectRation);

    int realmGet$id();
    void realmSet$id(int id);

    String realmGet$url();
    void realmSet$url(String url);

    String realmGet$urlHD();
    void realmSet$urlHD(String urlHD);

    int realmGet$user();
    void realmSet$user(int user);
}
