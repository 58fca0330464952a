/*
 * Maps a shop order, with its payment method and product lines, between JSON and the local Realm
 * database. Gson fills the fields, using @SerializedName for the snake_case keys, and the two
 * write overloads store one order or a list with copyToRealmOrUpdate. The private reads return
 * detached copies, which the rxRead wrappers compute on the io scheduler and deliver on the main
 * thread. Because paymentMethod and productLineSet are Realm objects rather than numbers, they are
 * copied along with the order on both the write and the read path, while deliveryAddress, company
 * and user are plain ints.
 */
package com.evnorio.autoscuolaguidaevai.data.shop;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.com_evnorio_autoscuolaguidaevai_data_shop_OrderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * Order model. Its helpers follow the same pattern as Address: beginTransaction() and
 * commitTransaction() surround each query or write, and close() runs before return.
 */
public class Order extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_shop_OrderRealmProxyInterface {
    private int company;
    @SerializedName("created_datetime")
    private Date createdDatetime;
    private String currency;
    @SerializedName("delivery_address")
    private int deliveryAddress;
    private String description;
    @SerializedName("edit_datetime")
    private Date editDatetime;
    private int id;
    /**
     * Taken as sent under item_count; nothing here recomputes it from productLineSet.
     */
    @SerializedName("item_count")
    private int itemCount;
    private String notes;
    @SerializedName("payment_method")
    private PaymentMethod paymentMethod;
    @SerializedName("orderproductline_set")
    private RealmList<ProductLineSet> productLineSet;
    /**
     * shippingCost, subTotalPrice and totalPrice are stored separately as ints; no code here
     * derives one from the others.
     */
    @SerializedName("shipping_cost")
    private int shippingCost;
    private int status;
    @SerializedName("sub_total_price")
    private int subTotalPrice;
    @SerializedName("total_price")
    private int totalPrice;
    private int user;

    public Order() {
        // Injection runs only on a Realm proxy; a plain new Order, including the not-found
        // placeholder, skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns a detached copy of the first order whose id equals idOrder, its payment method and
     * product lines included, or a new Order with id -1, null links and zero totals when no row
     * matches.
     */
    private static Order read(int idOrder) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<Order> query = realm.where(Order.class);
        query.equalTo("id", idOrder);
        Order persistent = query.findFirst();
        Order result;
        // The copy is required because the managed result of findFirst belongs to this instance,
        // closed below, and to this thread, while rxRead delivers on the main thread.
        if (persistent != null)
            result = realm.copyFromRealm(persistent);
        else {
            result = new Order();
            result.setId(-1);
        }
        realm.commitTransaction();
        realm.close();

        return result;
    }

    /**
     * Empty storage yields an empty list. The linked payment methods and product lines of every
     * order are copied too, so the work grows with the total number of product lines, not just the
     * number of orders.
     */
    private static List<Order> read() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        List<Order> results = realm.copyFromRealm(realm.where(Order.class).findAll());
        realm.commitTransaction();
        realm.close();
        return results;
    }

    /**
     * Nothing is read until subscription; each subscription repeats the full read on an io thread
     * and then delivers on the main thread.
     */
    public static Single<List<Order>> rxRead() {
        return Single.create(new SingleOnSubscribe<List<Order>>() {
            @Override
            public void subscribe(SingleEmitter<List<Order>> emitter) throws Exception {
                emitter.onSuccess(Order.read());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A missing id still succeeds with the -1 placeholder; only an exception from read(int)
     * becomes onError.
     */
    public static Single<Order> rxRead(final int idOrders) {
        return Single.create(new SingleOnSubscribe<Order>() {
            @Override
            public void subscribe(SingleEmitter<Order> emitter) throws Exception {
                emitter.onSuccess(Order.read(idOrders));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The single-order overload and the list overload both call copyToRealmOrUpdate. Both run synchronously on
     * the calling thread, not on a scheduler.
     */
    public static void write(Order order) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(order);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * The whole list goes into a single transaction, so all orders in lst are committed with one
     * commit. An empty list commits a transaction that changes nothing.
     */
    public static void write(List<Order> lst) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(lst);
        realm.commitTransaction();
        realm.close();
    }

    public int getCompany() {
        return realmGet$company();
    }

    public Date getCreatedDatetime() {
        return realmGet$createdDatetime();
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public int getDeliveryAddress() {
        return realmGet$deliveryAddress();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public Date getEditDatetime() {
        return realmGet$editDatetime();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getItemCount() {
        return realmGet$itemCount();
    }

    public String getNotes() {
        return realmGet$notes();
    }

    public PaymentMethod getPaymentMethod() {
        return realmGet$paymentMethod();
    }

    /**
     * On a detached order this is an unmanaged list, so changes to it affect only this copy until
     * the order is passed to write.
     */
    public RealmList<ProductLineSet> getProductLineSet() {
        return realmGet$productLineSet();
    }

    public int getShippingCost() {
        return realmGet$shippingCost();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public int getSubTotalPrice() {
        return realmGet$subTotalPrice();
    }

    public int getTotalPrice() {
        return realmGet$totalPrice();
    }

    public int getUser() {
        return realmGet$user();
    }

    @Override
    public int realmGet$company() {
        return company;
    }

    @Override
    public Date realmGet$createdDatetime() {
        return createdDatetime;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public int realmGet$deliveryAddress() {
        return deliveryAddress;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Date realmGet$editDatetime() {
        return editDatetime;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$itemCount() {
        return itemCount;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public PaymentMethod realmGet$paymentMethod() {
        return paymentMethod;
    }

    /**
     * Returns the raw RealmList type. getProductLineSet returns it as RealmList<ProductLineSet> through an
     * unchecked conversion, so only ProductLineSet elements should be stored through
     * realmSet$productLineSet.
     */
    @Override
    public RealmList realmGet$productLineSet() {
        return productLineSet;
    }

    @Override
    public int realmGet$shippingCost() {
        return shippingCost;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$subTotalPrice() {
        return subTotalPrice;
    }

    @Override
    public int realmGet$totalPrice() {
        return totalPrice;
    }

    @Override
    public int realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$company(int company) {
        this.company = company;
    }

    @Override
    public void realmSet$createdDatetime(Date createdDatetime) {
        this.createdDatetime = createdDatetime;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$deliveryAddress(int deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$editDatetime(Date editDatetime) {
        this.editDatetime = editDatetime;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$itemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public void realmSet$paymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public void realmSet$productLineSet(RealmList productLineSet) {
        this.productLineSet = productLineSet;
    }

    @Override
    public void realmSet$shippingCost(int shippingCost) {
        this.shippingCost = shippingCost;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$subTotalPrice(int subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }

    @Override
    public void realmSet$totalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public void realmSet$user(int user) {
        this.user = user;
    }

    public void setCompany(int company) {
        realmSet$company(company);
    }

    public void setCreatedDatetime(Date createdDatetime) {
        realmSet$createdDatetime(createdDatetime);
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public void setDeliveryAddress(int deliveryAddress) {
        realmSet$deliveryAddress(deliveryAddress);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setEditDatetime(Date editDatetime) {
        realmSet$editDatetime(editDatetime);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setItemCount(int itemCount) {
        realmSet$itemCount(itemCount);
    }

    public void setNotes(String notes) {
        realmSet$notes(notes);
    }

    /**
     * Replaces the linked object; once the order is written, a null here leaves it with no payment
     * method.
     */
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        realmSet$paymentMethod(paymentMethod);
    }

    public void setProductLineSet(RealmList<ProductLineSet> productLineSet) {
        realmSet$productLineSet(productLineSet);
    }

    public void setShippingCost(int shippingCost) {
        realmSet$shippingCost(shippingCost);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setSubTotalPrice(int subTotalPrice) {
        realmSet$subTotalPrice(subTotalPrice);
    }

    public void setTotalPrice(int totalPrice) {
        realmSet$totalPrice(totalPrice);
    }

    /**
     * user and company are bare ints with no lookup behind them in this class.
     */
    public void setUser(int user) {
        realmSet$user(user);
    }
}
