/*
 * Drives the shop screens through their views against the records held by ApiServer: catalog to
 * cart to purchase to order list and detail, plus quantity limits and refused checkouts. The small
 * static helpers find views, read row widgets and answer dialogs, and the other tests reuse them.
 * CartController is a process-wide singleton, so every test starts with it emptied and the owner
 * logged in. Most steps wait with await because lists fill and orders post asynchronously. Two
 * tests swap the RxJava io scheduler and restore it in a finally block.
 */
package com.evnorio.autoscuolaguidaevai.fragments.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.controller.CartController;
import com.evnorio.autoscuolaguidaevai.fragments.marketing.MarketingManagerFragment;
import com.google.gson.JsonObject;

import com.evnorio.autoscuolaguidaevai.data.shop.Product;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroShopController;
import com.evnorio.autoscuolaguidaevai.network.retrofit.Toolbox;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import apiserver.ApiServer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

public class ShopTest extends AppTest {

    @Before
    public void owner() throws Exception {
        // The cart singleton outlives a test, so it is emptied before login and no test sees lines
        // left by an earlier one.
        CartController.getInstance().clear();
        login("owner@school.test", "owner-pass", 1, 0);
    }

    public static <T extends View> T view(IntroActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * findViewByPosition returns null for a position not yet laid out, so this throws unless the
     * caller has first waited for the rows to appear.
     */
    public static View row(RecyclerView list, int position, int id) {
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The cast fails if the latest dialog is not a support AlertDialog. Idling the main looper
     * afterwards runs the work the click posted before the test goes on.
     */
    public static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void orderTwoProductsAndFindTheOrder() throws Exception {
        IntroActivity marketing = open(IntroActivity.class, MarketingManagerFragment.newInstance());
        view(marketing, R.id.ecommerce).performClick();
        IntroActivity catalog = follow(marketing, IntroActivity.class);
        RecyclerView products = view(catalog, R.id.recycler_product);
        // Rows are bound asynchronously, and row() would hit a null view before both exist.
        await(() -> products.getChildCount() == 2);
        // Product 0 is clicked once and product 1 twice, yet the badge reads 2, so a second click
        // on a product already in the cart does not raise it.
        row(products, 0, R.id.button).performClick();
        row(products, 1, R.id.button).performClick();
        row(products, 1, R.id.button).performClick();
        assertEquals("2", text(view(catalog, R.id.icon_cart_number)));
        // The row's label changes after the badge does, so it is awaited rather than asserted.
        await(() -> text(row(products, 1, R.id.button_text)).equals("NEL CARRELLO"));

        view(catalog, R.id.icon_cart).performClick();
        IntroActivity cart = follow(catalog, IntroActivity.class);
        RecyclerView lines = view(cart, R.id.cart_recycler);
        await(() -> lines.getChildCount() == 2);
        row(lines, 1, R.id.cart_add).performClick();
        await(() -> text(row(lines, 1, R.id.cart_element)).equals("2"));
        assertEquals("Totale parziale: 120.0 €", text(view(cart, R.id.cart_price)));

        view(cart, R.id.cart_checkout).performClick();
        IntroActivity purchase = follow(cart, IntroActivity.class);
        // Purchase lines and payment options load separately, so both counts are awaited before
        // the total is read.
        await(() -> ((ViewGroup) view(purchase, R.id.product)).getChildCount() == 2);
        await(() -> ((ViewGroup) view(purchase, R.id.radio_group_payments)).getChildCount() == 2);
        // This screen formats the total with a decimal comma, unlike the cart's point.
        assertEquals("Totale (iva inclusa) 211,06 €", text(view(purchase, R.id.cart_price)));
        ((android.widget.RadioGroup) view(purchase, R.id.radio_group_payments)).check(2);
        view(purchase, R.id.cart_checkout).performClick();
        // Checkout asks for confirmation first; the order is sent only after the positive button.
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> ApiServer.all("orders").size() == 1);
        JsonObject order = ApiServer.all("orders").get(0);
        assertEquals(2, order.get("payment_method").getAsInt());
        // No address is chosen on screen, yet the stored order carries delivery_address 1.
        assertEquals(1, order.get("delivery_address").getAsInt());
        // The success dialog is awaited by its message, and dismissing it is what leaves the cart
        // empty.
        await(() -> text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).endsWith("I miei ordini"));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, CartController.getInstance().getCart().size());

        // The orders screen is reached from the catalog's menu, not from the purchase screen.
        shadowOf(catalog).clickMenuItem(R.id.action_shop_order);
        IntroActivity orders = follow(catalog, IntroActivity.class);
        RecyclerView list = view(orders, R.id.recycler_product);
        await(() -> list.getChildCount() == 1);
        assertEquals("Totale: 123.3 €", text(row(list, 0, R.id.order_price)));
        list.getLayoutManager().findViewByPosition(0).performClick();
        IntroActivity detail = follow(orders, IntroActivity.class);
        ViewGroup detailLines = view(detail, R.id.product);
        await(() -> detailLines.getChildCount() == 2);
        assertEquals("Contrassegno", text(view(detail, R.id.payment_method_name)));
        assertEquals("N: 2", text(detailLines.getChildAt(1).findViewById(R.id.order_n)));
        assertEquals("80.0 €", text(detailLines.getChildAt(1).findViewById(R.id.price)));
    }

    @Test
    public void aRecycledRowOfAProductWithNoMinimumShowsNone() throws Exception {
        // The stored record is changed before the catalog opens, so the list receives min_quantity
        // 0 for product 1.
        ApiServer.all("products").get(1).addProperty("min_quantity", 0);
        IntroActivity catalog = open(IntroActivity.class, ShopCatalogFragment.newInstance());
        RecyclerView products = view(catalog, R.id.recycler_product);
        await(() -> products.getChildCount() == 2);
        // The row view at position 0 is bound again to item 1, as a recycled row would be. Its
        // minimum label must come out empty rather than keep the value set for item 0.
        assertEquals("", text(rebind(products, 0, 1).findViewById(R.id.min)));
    }

    /**
     * Decoding with the project's Gson gives the same Product the app would build from that
     * record.
     */
    public static Product product(int index) {
        return Toolbox.getProjectGson().fromJson(ApiServer.all("products").get(index), Product.class);
    }

    /**
     * Runs a call that reports to a SingleObserver and waits until it answers. A result or an
     * error both end the wait, and neither is returned.
     */
    public static <T> void fetch(Consumer<SingleObserver<T>> call) throws Exception {
        // A one-slot array lets the anonymous observer store into a variable the lambda can still
        // read.
        Object[] got = new Object[1];
        call.accept(new SingleObserver<T>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(T t) { got[0] = t; }
            @Override public void onError(Throwable e) { got[0] = e; }
        });
        await(() -> got[0] != null);
    }

    @Test
    public void quantitiesStopAtTheProductLimits() throws Exception {
        CartController.getInstance().addToCart(product(1));
        IntroActivity cart = open(IntroActivity.class, ShopCartFragment.newInstance());
        RecyclerView lines = view(cart, R.id.cart_recycler);
        await(() -> lines.getChildCount() == 1);
        // Six clicks from quantity 1 would reach 7 without a limit; the count stops at 5.
        for (int i = 0; i < 6; i++) row(lines, 0, R.id.cart_add).performClick();
        await(() -> text(row(lines, 0, R.id.cart_element)).equals("5"));
        // Six removals stop at 1, not 0, so the line stays in the cart.
        for (int i = 0; i < 6; i++) row(lines, 0, R.id.cart_remove).performClick();
        await(() -> text(row(lines, 0, R.id.cart_element)).equals("1"));
        assertEquals("Totale parziale: 55.0 €", text(view(cart, R.id.cart_price)));
        // Removing the whole line asks first. Once confirmed, the cart is empty and checkout is
        // disabled.
        row(lines, 0, R.id.cart_remove_all).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, CartController.getInstance().getCart().size());
        assertFalse(view(cart, R.id.cart_checkout).isEnabled());
    }

    @Test
    public void checkoutRefusals() throws Exception {
        // the addresses are not read yet when the empty cart is sent
        TestScheduler io = new TestScheduler();
        // A TestScheduler runs queued work only when it is advanced, and nothing here advances it,
        // so no io work runs before the empty cart is sent.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            view(open(IntroActivity.class, ShopPurchaseFragment.newInstance()), R.id.cart_checkout).performClick();
            answer(DialogInterface.BUTTON_POSITIVE);
            assertEquals("Nessun prodotto presente", ShadowToast.getTextOfLatestToast());
        } finally {
            // The reset runs even when an assertion fails, so later steps and tests get the normal
            // schedulers back.
            RxJavaPlugins.reset();
        }

        // Both reads finish before the purchase screen opens, so this time the refusal can only
        // come from the server.
        fetch(RetroShopController::getAddress);
        fetch(RetroShopController::getPaymentMethods);
        CartController.getInstance().addToCart(product(1));
        // The record changes after the cart already holds the product at quantity 1, so the server
        // refuses the order. The toast shows the error's toString, hence the java.lang.Throwable
        // prefix.
        ApiServer.all("products").get(1).addProperty("min_quantity", 2);
        IntroActivity purchase = open(IntroActivity.class, ShopPurchaseFragment.newInstance());
        await(() -> ((ViewGroup) view(purchase, R.id.product)).getChildCount() == 1);
        view(purchase, R.id.cart_checkout).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> "java.lang.Throwable: Quantity out of range for Kit segnaletica.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused checkout must store nothing.
        assertEquals(0, ApiServer.all("orders").size());
    }

    @Test
    public void purchaseShowsTheCartBeforeAnyPaymentMethodIsRead() throws Exception {
        // Only the addresses are read beforehand; payment methods never are, and the purchase
        // screen must cope with that.
        fetch(RetroShopController::getAddress);
        CartController.getInstance().addToCart(product(1));
        // the stored lists are read in turn; what the app throws on the main thread, which ends it on a device, is kept
        List<Throwable> thrown = new ArrayList<>();
        // Trampoline runs io work at once on the calling thread, which here is the main thread.
        // The error handler then collects what would otherwise end the app.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(thrown::add);
        try {
            IntroActivity purchase = open(IntroActivity.class, ShopPurchaseFragment.newInstance());
            await(() -> ((ViewGroup) view(purchase, R.id.product)).getChildCount() == 1);
            // With no payment methods read, the options group stays empty while the cart line
            // still shows.
            assertEquals(0, ((ViewGroup) view(purchase, R.id.radio_group_payments)).getChildCount());
        } finally {
            RxJavaPlugins.reset();
        }
        // Checked after the reset so that any failure still leaves the plugins restored.
        assertEquals(Collections.emptyList(), thrown);
    }
}
