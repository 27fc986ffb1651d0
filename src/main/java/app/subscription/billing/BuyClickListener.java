/*
 * Starts a purchase when its view is clicked, using the SkuDetails that SkuDetailsLoader stored on
 * the activity; a click before that value exists does nothing. It validates a one-item list and
 * fills f_2 flow params, then checks the d_2 client for readiness and for feature flags in a fixed
 * order. If every check passes, it packs the params into a Bundle, submits a task through
 * clientImpl.h, waits up to 5000 ms for the reply Bundle and starts ProxyBillingActivity with its
 * BUY_INTENT. Unsupported features, an error code, a timeout or an exception go to clientImpl.e
 * instead, and nothing is launched.
 */
package app.subscription.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.bramevo.transaltor_simba.ui.subscription.RemoveAdsActivity;

import e.a.a.a.c_2;
import e.a.a.a.d_2;
import e.a.a.a.f_2;
import e.a.a.a.g_2;
import e.a.a.a.l_2;
import e.a.a.a.m_2;
import e.a.a.a.v;
import e.c.b.b.j.k.i_2;
import e.c.b.b.j.k.q;
import e.c.b.b.j.k.s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BuyClickListener implements View.OnClickListener {
    /**
     * Activity whose skuDetails, billingClient and mCurrentActivity are read fresh on each click;
     * none of them are cached here.
     */
    public final RemoveAdsActivity activity;

    public BuyClickListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RemoveAdsActivity this$0 = activity;

        SkuDetails skuDetails = this$0.skuDetails;
        // A null skuDetails means no "monthly" entry has been loaded yet, and the click is
        // silently ignored.
        if (skuDetails != null) {
            // Build the flow params for the selected SKU
            ArrayList skuList = new ArrayList<>();
            skuList.add(skuDetails);

            boolean hasSkus = !skuList.isEmpty();
            if (!hasSkus) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if (!hasSkus) {
                throw null;
            }
            if (skuList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }

            // Applies only to lists of more than one SKU: each SKU must match the first SKU's b()
            // type and c() value unless either side's type is "play_pass_subs". For example, types
            // "subs" and "inapp" throw, while "subs" and "play_pass_subs" pass.
            if (skuList.size() > 1) {
                SkuDetails mainSku = (SkuDetails) skuList.get(0);
                String mainType = mainSku.b();
                int size = skuList.size();
                for (int index = 0; index < size; index++) {
                    SkuDetails other = (SkuDetails) skuList.get(index);
                    if (!mainType.equals("play_pass_subs") && !other.b().equals("play_pass_subs") && !mainType.equals(other.b())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String mainPackage = mainSku.c();
                int packageCheckSize = skuList.size();
                for (int index = 0; index < packageCheckSize; index++) {
                    SkuDetails other = (SkuDetails) skuList.get(index);
                    if (!mainType.equals("play_pass_subs") && !other.b().equals("play_pass_subs") && !mainPackage.equals(other.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }

            f_2 params = new f_2();
            // params.a is true when the first SKU's c() is non-empty. Because b, c, d.b and g stay
            // at their defaults, this flag alone decides the extra-params check further down: with
            // c() "x", a is true, and a client whose j is false fails with v.h.
            params.a = hasSkus && !((SkuDetails) skuList.get(0)).c().isEmpty();
            params.b = null;
            params.c = null;

            int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldSku != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }

            // An f_2.b_2 with a null a and a b of 0 adds neither oldSkuPurchaseToken nor
            // prorationMode to the bundle, since both are only put when set.
            f_2.b_2 updateParams = new f_2.b_2();
            updateParams.a = null;
            updateParams.b = 0;
            params.d = updateParams;
            // params.f gets its own copy of the list; the launch path below reads the SKUs from
            // params.f, not from skuList.
            params.f = new ArrayList<>(skuList);
            params.g = false;
            params.e = e.c.b.b.j.k.b_2.s;

            c_2 client = this$0.billingClient;
            Activity currentActivity = this$0.mCurrentActivity;
            // The client is cast to d_2 to reach its flags; a c_2 of another type would throw
            // ClassCastException here.
            d_2 clientImpl = (d_2) client;
            // When clientImpl.b() is false, v.l goes to clientImpl.e and no feature check or
            // launch happens.
            if (!clientImpl.b()) {
                clientImpl.e(v.l);
            } else {
                // Launch the billing flow
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(params.f);

                s products = params.e;

                Iterator iterator = skuDetailsList.iterator();
                // Only the first SKU is sent as the main sku and type; any others travel as
                // additionalSkus in the bundle.
                SkuDetails firstSku = (SkuDetails) (iterator.hasNext() ? iterator.next() : null);

                q productIterator = (q) products.iterator();
                f_2.a firstProduct = (f_2.a) (productIterator.hasNext() ? productIterator.next() : null);

                if (firstSku == null) {
                    Objects.requireNonNull(firstProduct);
                    throw null;
                }

                String sku = firstSku.a();
                String skuType = firstSku.b();
                // Feature checks run in this order, and the first one that fails reports its own v
                // constant: a "subs" SKU on a client whose h is false reports v.n even if j, o and
                // p are also false.
                if (skuType.equals("subs") && !clientImpl.h) {
                    i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    clientImpl.e(v.n);
                } else if ((params.b == null && params.c == null && params.d.b == 0 && !params.a && !params.g ? 0 : 1) != 0 && !clientImpl.j) {
                    i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                    clientImpl.e(v.h);
                } else if (skuDetailsList.size() > 1 && !clientImpl.o) {
                    i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                    clientImpl.e(v.o);
                } else if (!products.isEmpty() && !clientImpl.p) {
                    i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    clientImpl.e(v.q);
                } else {
                    Future future;
                    // With j set, the task carries the full bundle; without it, the m_2 task gets
                    // just sku and skuType, so none of the bundle extras are sent.
                    if (clientImpl.j) {
                        boolean supportsApi9 = clientImpl.k;
                        boolean pendingPurchases = clientImpl.q;
                        boolean alternativeBilling = clientImpl.r;
                        String libraryVersion = clientImpl.b;
                        Bundle bundle = new Bundle();
                        // Each optional key below is put only when its source is set, so a param
                        // left at its default adds no key.
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        int prorationMode = params.d.b;
                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(params.b)) {
                            bundle.putString("accountId", params.b);
                        }
                        if (!TextUtils.isEmpty(params.c)) {
                            bundle.putString("obfuscatedProfileId", params.c);
                        }
                        if (params.g) {
                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(params.d.a)) {
                            bundle.putString("oldSkuPurchaseToken", params.d.a);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("originalExternalTransactionId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }
                        // enablePendingPurchases needs both k and q on the client; either flag
                        // alone adds nothing.
                        if (supportsApi9 && pendingPurchases) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        if (alternativeBilling) {
                            bundle.putBoolean("enableAlternativeBilling", true);
                        }
                        // The offer-token, offer-id, offer-type and docid lists get one entry per
                        // SKU, empty or not, so index i matches SKU i. Each list is put only if at
                        // least one entry is non-empty or non-zero. skuDetailsTokens instead keeps
                        // only non-empty tokens, so its indexes need not line up with the SKUs.
                        if (!skuDetailsList.isEmpty()) {
                            ArrayList<String> detailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<Integer> offerTypes = new ArrayList<>();
                            ArrayList<String> serializedDocids = new ArrayList<>();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            int offerFlag = 0;
                            boolean hasSerializedDocid = false;

                            Iterator detailsIterator = skuDetailsList.iterator();
                            while (detailsIterator.hasNext()) {
                                SkuDetails details = (SkuDetails) detailsIterator.next();
                                if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                    detailsTokens.add(details.b.optString("skuDetailsToken"));
                                }
                                String offerIdToken = details.b.optString("offerIdToken");
                                // An empty offerIdToken falls back to the offer_id_token key
                                // before the value is stored.
                                if (offerIdToken.isEmpty()) {
                                    offerIdToken = details.b.optString("offer_id_token");
                                }
                                String offerId = details.b.optString("offer_id");
                                int offerType = details.b.optInt("offer_type");
                                String serializedDocid = details.b.optString("serializedDocid");
                                offerIdTokens.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                offerIds.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                offerTypes.add(Integer.valueOf(offerType));
                                // offerFlag latches to 1 once any SKU has a non-zero offer_type:
                                // types 0 and 2 give 1, and the whole list [0, 2] is put, zeros
                                // included.
                                offerFlag |= offerType != 0 ? 1 : 0;
                                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                serializedDocids.add(serializedDocid);
                            }
                            if (!detailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                            }

                            if (hasOfferIdToken) {
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            }
                            if (hasOfferId) {
                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                            }

                            if (offerFlag != 0) {
                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                            }
                            if (hasSerializedDocid) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                            }
                            if (skuDetailsList.size() > 1) {
                                // The first SKU is already the main sku argument, so these lists
                                // start at index 1: three SKUs give two-entry additionalSkus and
                                // additionalSkuTypes.
                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                for (int index = 1; index < skuDetailsList.size(); index++) {
                                    additionalSkus.add(((SkuDetails) skuDetailsList.get(index)).a());
                                    additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(index)).b());
                                }

                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        } else {
                            ArrayList<String> additionalSkus = new ArrayList<>(products.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(products.size() - 1);

                            ArrayList<String> detailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();

                            ArrayList<String> serializedDocids = new ArrayList<>();

                            if (products.size() > 0) {
                                Objects.requireNonNull((f_2.a) products.get(0));
                                throw null;
                            }

                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            if (!detailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                            }
                            if (!serializedDocids.isEmpty()) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                            }
                            if (!additionalSkus.isEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        }
                        // An offer-token list is only sent when clientImpl.m is set; otherwise the
                        // launch stops with v.p before any task is submitted.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !clientImpl.m) {
                            clientImpl.e(v.p);
                            return;
                        } else {
                            boolean hasSkuPackageName;
                            // hasSkuPackageName records whether the first SKU's c() was added to
                            // the bundle; it gates the value 15 when purchaseType is chosen.
                            if (!TextUtils.isEmpty(firstSku.c())) {
                                bundle.putString("skuPackageName", firstSku.c());
                                hasSkuPackageName = true;
                            } else {
                                if (firstProduct != null) {
                                    throw null;
                                }
                                hasSkuPackageName = false;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            Intent intent = currentActivity.getIntent();
                            // A null activity intent is only logged, and the launch goes on
                            // without proxy keys.
                            if (intent == null) {
                                i_2.f("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", stringExtra);
                                // A proxy package that the package manager cannot find still
                                // launches, with the literal "package not found" as its version.
                                try {
                                    bundle.putString("proxyPackageVersion", clientImpl.e_4.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            int purchaseType;
                            // purchaseType is picked from client flags in priority order. Without
                            // products, 15 needs n and a package name, else 9 if k is set, else 6;
                            // with products, p gives 17 ahead of the rest. For example, no
                            // products, n true, an empty c() and k true give 9.
                            if (((s) products).isEmpty()) {
                                if (clientImpl.n && hasSkuPackageName) {
                                    purchaseType = 15;
                                } else if (clientImpl.k) {
                                    purchaseType = 9;
                                } else {
                                    purchaseType = 6;
                                }
                            } else {
                                if (clientImpl.p) {
                                    purchaseType = 17;
                                } else if (clientImpl.n && hasSkuPackageName) {
                                    purchaseType = 15;
                                } else if (clientImpl.k) {
                                    purchaseType = 9;
                                } else {
                                    purchaseType = 6;
                                }
                            }
                            // The task is submitted through clientImpl.h together with
                            // clientImpl.c, and its reply Bundle is read below.
                            future = clientImpl.h(new l_2(clientImpl, purchaseType, sku, skuType, params, bundle), 5000L, null, clientImpl.c);
                        }
                    } else {
                        future = clientImpl.h(new m_2(clientImpl, sku, skuType), 5000L, null, clientImpl.c);
                    }
                    try {
                        // get blocks the calling thread, here the click handler's, for up to 5000
                        // ms; on expiry it throws TimeoutException, which is handled below.
                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = i_2.a(response, "BillingClient");
                        String debugMessage = i_2.d(response, "BillingClient");
                        // A non-zero code from the reply is copied, with its debug message, into a
                        // new g_2 for clientImpl.e, and nothing is started.
                        if (responseCode != 0) {
                            i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            g_2 mResult = new g_2();
                            mResult.a_4 = responseCode;
                            mResult.b = debugMessage;
                            clientImpl.e(mResult);
                            return;
                        }
                        // The PendingIntent from BUY_INTENT is handed to ProxyBillingActivity,
                        // started from mCurrentActivity; purchase results do not come back through
                        // this method.
                        Intent buyIntent = new Intent(currentActivity, ProxyBillingActivity.class);
                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                        currentActivity.startActivity(buyIntent);
                    } catch (TimeoutException | CancellationException timeoutException) {
                        i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                        clientImpl.e(v.m);
                        return;
                    } catch (Exception exception) {
                        i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                        clientImpl.e(v.l);
                        return;
                    }
                }
            }
        }
    }
}
