/*
 * Checks the controllers' kept state through a simulated restart. restart clears the
 * RetrofitClient singleton by reflection, then initialises client, settings and account again from
 * storage, as a new process would. The tests cover settings that survive a restart, a logout that
 * clears token, records and settings both in memory and in storage, and the cart's per-product
 * quantity limits.
 */
package com.evnorio.autoscuolaguidaevai.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnorio.autoscuolaguidaevai.App;
import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.data.Chat;
import com.evnorio.autoscuolaguidaevai.data.Message;
import com.evnorio.autoscuolaguidaevai.data.TeachersInstructors;
import com.evnorio.autoscuolaguidaevai.data.UserDriving;
import com.evnorio.autoscuolaguidaevai.data.Vehicle;
import com.evnorio.autoscuolaguidaevai.data.shop.Product;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;
import com.evnorio.autoscuolaguidaevai.network.retrofit.Toolbox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmObject;

public class ControllerTest extends AppTest {

    /**
     * Record types a logout must empty; each gets one row with id 1 before the logout.
     */
    private static final Class<?>[] LOGGED_OUT = {Chat.class, Message.class, UserDriving.class, TeachersInstructors.class, Vehicle.class};

    /** A restart of the app: the controllers load again from what is stored. */
    private static void restart() throws Exception {
        // Clearing the private instance makes the next init build a client from storage rather
        // than keep the one in memory.
        Field instance = RetrofitClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        App app = (App) RuntimeEnvironment.getApplication();
        RetrofitClient.init(app, "id", "secret", "http://127.0.0.1:1/");
        SharedController.init(app);
        AccountController.init(app);
    }

    @Test
    public void settingsSavedAndReadBackButTheMagicLinkFlagOnlyForThisRun() throws Exception {
        SharedController settings = SharedController.getInstance();
        assertEquals(-1, settings.currentSchool);
        assertEquals(-1, settings.currentRole);
        assertTrue(settings.firstLaunch);
        settings.currentSchool = 2;
        settings.currentRole = 1;
        settings.firstLaunch = false;
        settings.showMagicLink = 3;
        settings.versionCode = 40;
        // Saved as true but read back as false: this flag lives for one run only and is not
        // restored.
        settings.firstShowMagicLink = true;
        settings.save();
        restart();
        settings = SharedController.getInstance();
        assertEquals(Arrays.asList(2, 1, false, 3, 40, false), Arrays.asList(settings.currentSchool, settings.currentRole,
                settings.firstLaunch, settings.showMagicLink, settings.versionCode, settings.firstShowMagicLink));
    }

    @Test
    public void logoutClearsTheTokenTheStoredDataAndTheSettings() throws Exception {
        login("owner@school.test", "owner-pass", 1, 0);
        for (Class<?> cls : LOGGED_OUT) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Each row is built from {"id":1} with the project's Gson and written with
            // copyToRealmOrUpdate, so a repeat run updates it instead of adding a second row.
            realm.copyToRealmOrUpdate((RealmObject) Toolbox.getProjectGson().fromJson("{\"id\":1}", cls));
            realm.commitTransaction();
        }
        assertNotNull(RetrofitClient.getClient().resumeToken());

        Boolean[] done = new Boolean[1];
        AccountController.getInstance().logoutData(RuntimeEnvironment.getApplication()).subscribe(ok -> done[0] = ok);
        await(() -> done[0] != null);
        assertTrue(done[0]);
        // The first pass checks memory right after logout; restart then runs, and the second pass
        // checks what storage gives back.
        for (int i = 0; i < 2; i++, restart()) {
            assertNull(RetrofitClient.getClient().resumeToken());
            for (Class<?> cls : LOGGED_OUT) {
                assertEquals(cls.getSimpleName(), 0,
                        Realm.getDefaultInstance().where(cls.asSubclass(RealmObject.class)).findAll().size());
            }
            assertEquals(-1, SharedController.getInstance().currentSchool);
            assertTrue(SharedController.getInstance().firstLaunch);
            assertEquals(0, AccountController.getInstance().getCurrentUser().getId());
        }
    }

    @Test
    public void cartKeepsEachProductWithinItsQuantityLimits() {
        CartController cart = CartController.getInstance();
        // The cart is a singleton, so it is cleared first to drop items from earlier tests.
        cart.clear();
        Product[] products = Toolbox.getProjectGson().fromJson(
                "[{\"id\":1,\"min_quantity\":2,\"max_quantity\":3},{\"id\":2},{\"id\":3}]", Product[].class);
        Map<Integer, Product>[] published = new Map[1];
        cart.addObserver(new io.reactivex.observers.DefaultObserver<Map<Integer, Product>>() {
            @Override public void onNext(Map<Integer, Product> map) { published[0] = map; }
            @Override public void onError(Throwable e) { }
            @Override public void onComplete() { }
        });

        // Product 1 has min 2 and max 3: the first add jumps to 2, further adds stop at 3, and
        // removes do not go below 2 or drop it from the cart.
        cart.addToCart(products[0]);
        assertEquals(2, cart.getCart().get(1).getCart());
        cart.addToCart(products[0]);
        cart.addToCart(products[0]);
        assertEquals(3, cart.getCart().get(1).getCart());
        cart.removeFromCart(products[0]);
        cart.removeFromCart(products[0]);
        assertEquals(2, cart.getCart().get(1).getCart());

        // Product 2 has no limits: each add counts one, and removing the last one takes it out of
        // the map.
        cart.addToCart(products[1]);
        cart.addToCart(products[1]);
        assertEquals(2, cart.getCart().get(2).getCart());
        cart.removeFromCart(products[1]);
        cart.removeFromCart(products[1]);
        assertFalse(cart.getCart().containsKey(2));
        cart.addToCart(products[2]);
        cart.removeAll(products[2]);
        // The count is kept on the product object itself, so removeAll sets it back to 0.
        assertEquals(0, products[2].getCart());
        // The last map published holds only product 1, as products 2 and 3 were removed.
        assertEquals(Arrays.asList(1), Arrays.asList(published[0].keySet().toArray()));
        cart.clear();
        assertEquals(0, products[0].getCart());
    }
}
