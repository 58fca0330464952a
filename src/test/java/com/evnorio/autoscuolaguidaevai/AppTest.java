package com.evnorio.autoscuolaguidaevai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroAccountController;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.Callable;

import apiserver.ApiServer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's tests: the API stand-in runs in-process on a free port of this machine, and
 * every test starts from its seed, an empty local store and fresh settings, as the App class
 * leaves them, with the API client pointed at that port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static int port;

    @Before
    public void startFromSeed() throws Exception {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            ApiServer.start(port);
        }
        ApiServer.reset();
        ((Map<?, ?>) staticField(io.realm.u.class, "TABLES").get(null)).clear();
        staticField(RetrofitClient.class, "instance").set(null, null);
        App app = (App) RuntimeEnvironment.getApplication();
        RetrofitClient.init(app, app.getString(R.string.client_id), app.getString(R.string.client_secret),
                "http://127.0.0.1:" + port + "/");
        SharedController.init(app);
        AccountController.init(app);
    }

    private static Field staticField(Class<?> cls, String name) throws NoSuchFieldException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Runs the main looper until the condition holds, while the io threads talk to the server. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own login, keeps the account and chooses school and role, as the intro does. */
    protected static Account login(String email, String password, int school, int role) throws Exception {
        final Object[] result = new Object[1];
        RetroAccountController.login(email, password, new SingleObserver<Account>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(Account account) { result[0] = account; }
            @Override public void onError(Throwable e) { result[0] = e; }
        });
        await(() -> result[0] != null);
        if (result[0] instanceof Throwable) throw new AssertionError((Throwable) result[0]);
        AccountController.getInstance().saveCurrent((Account) result[0]);
        SharedController.getInstance().currentSchool = school;
        SharedController.getInstance().currentRole = role;
        SharedController.getInstance().firstLaunch = false;
        SharedController.getInstance().save();
        return (Account) result[0];
    }
}
