// Billing stand-in: what the stand-in's store holds. It starts empty, so every answer is unpaid:
// no products, no purchases, a purchase flow ends cancelled. Only a test's own call to addProduct /
// addPurchase fills it (a test-only hook: no app code, start command or setting calls it).
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInStore {
    private static final List<SkuDetails> products = new CopyOnWriteArrayList<>();
    private static final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    private static final List<String> purchaseTypes = new CopyOnWriteArrayList<>();

    private StandInStore() {
    }

    /** Test hook: a product the store offers (SkuDetails JSON). */
    public static void addProduct(String json) throws JSONException {
        products.add(new SkuDetails(json));
    }

    /** Test hook: a purchase the user owns, of product type skuType (Purchase JSON). */
    public static synchronized void addPurchase(String skuType, String json) throws JSONException {
        purchases.add(new Purchase(json, ""));
        purchaseTypes.add(skuType);
    }

    /** Test hook: empties the store. */
    public static synchronized void clear() {
        products.clear();
        purchases.clear();
        purchaseTypes.clear();
    }

    public static List<SkuDetails> products(String skuType, List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : products) {
            if (details.b().equals(skuType) && skus.contains(details.a())) {
                found.add(details);
            }
        }
        return found;
    }

    public static synchronized List<Purchase> purchases(String skuType) {
        List<Purchase> found = new ArrayList<>();
        for (int i = 0; i < purchases.size(); i++) {
            if (purchaseTypes.get(i).equals(skuType)) {
                found.add(purchases.get(i));
            }
        }
        return found;
    }

    public static List<Purchase> purchasesOf(String sku) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.getSkus().contains(sku)) {
                found.add(purchase);
            }
        }
        return found;
    }

    /** Marks the purchase with this token acknowledged; false when the user owns no such purchase. */
    public static boolean acknowledge(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.acknowledge();
                return true;
            }
        }
        return false;
    }
}
