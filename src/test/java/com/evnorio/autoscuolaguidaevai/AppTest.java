package com.evnorio.autoscuolaguidaevai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.evnorio.autoscuolaguidaevai.activities.BaseActivity;
import com.evnorio.autoscuolaguidaevai.activities.SecondActivity;
import com.evnorio.autoscuolaguidaevai.controller.AccountController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.Account;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroAccountController;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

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
        ((Map<?, ?>) staticField(io.realm.Realm.class, "TABLES").get(null)).clear();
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

    /** Starts the fragment in its host activity, with the intent BaseActivity.startFragment builds. */
    protected static <T extends SecondActivity> T open(Class<T> host, Fragment fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), host);
        if (fragment.getArguments() != null) intent.putExtras(fragment.getArguments());
        intent.putExtra(BaseActivity.INTENT_FRAGMENT_NAME, fragment.getClass().getName());
        return Robolectric.buildActivity(host, intent).setup().get();
    }

    /** Starts the activity that `from` started last, checking that it is of the given class. */
    protected static <T extends SecondActivity> T follow(BaseActivity from, Class<T> activityClass) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(activityClass.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, next).setup().get();
    }

    /** Robolectric's default network is a mobile link of unknown speed, which the app counts as offline. */
    protected static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    protected static void tap(View view) throws Exception {
        view.performClick();
        await(() -> true);
    }

    /** A new row of the list, bound to item `first` and then recycled for item `then`, as scrolling does. */
    @SuppressWarnings("unchecked")
    protected static View rebind(RecyclerView list, int first, int then) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(first));
        adapter.bindViewHolder(holder, first);
        adapter.bindViewHolder(holder, then);
        return holder.itemView;
    }

    /** Runs the main looper until Glide has no load running into the view. */
    protected static void awaitImage(ImageView view) throws Exception {
        await(() -> {
            Request request = new DrawableImageViewTarget(view).getRequest();
            return request == null || !request.isRunning();
        });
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
