/*
 * Wraps Huawei AppGallery Connect Cloud DB: init builds an AGConnect instance routed to China,
 * registers the object types from ObjectTypeInfoHelper and opens one zone that syncs through a
 * local cache, retrying the open with exponential backoff. Every read, write and delete goes
 * through the single mCloudDBZone field, which stays null until the open succeeds. While it is
 * null, queries and deletes return at once, but upserts are retried on the main looper with
 * backoff and tracked by a per-call key in retryMap. Callers get the shared object from
 * getInstance and must call init before any data method.
 */
package com.garvebex.videodeduplication.clouddb;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.garvebex.videodeduplication.App;
import com.garvebex.videodeduplication.StringFog;
import com.garvebex.videodeduplication.utils.MMKVUtils;
import com.garvebex.videodeduplication.utils.NetworkUtil;
import com.huawei.agconnect.AGCRoutePolicy;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.agconnect.auth.AGConnectAuth;
import com.huawei.agconnect.cloud.database.AGConnectCloudDB;
import com.huawei.agconnect.cloud.database.CloudDBZone;
import com.huawei.agconnect.cloud.database.CloudDBZoneConfig;
import com.huawei.agconnect.cloud.database.CloudDBZoneObject;
import com.huawei.agconnect.cloud.database.CloudDBZoneObjectList;
import com.huawei.agconnect.cloud.database.CloudDBZoneQuery;
import com.huawei.agconnect.cloud.database.CloudDBZoneSnapshot;
import com.huawei.agconnect.cloud.database.OnSnapshotListener;
import com.huawei.agconnect.cloud.database.Text;
import com.huawei.agconnect.cloud.database.exceptions.AGConnectCloudDBException;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class HuaweiDBUtils {
    private static final String TAG = StringFog.decrypt("", "");
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile HuaweiDBUtils mInstance = null;

    private volatile AGConnectInstance instance = null;
    private volatile AGConnectCloudDB mCloudDB = null;
    private volatile CloudDBZoneConfig mConfig = null;
    /**
     * Null until tryOpenZone succeeds; each data method checks it first, so calls made earlier are
     * dropped or retried instead of reaching the SDK.
     */
    private volatile CloudDBZone mCloudDBZone = null;


    /**
     * Highest attempt number an upsert may reach; a next attempt of 7 ends the retries.
     */
    private static final int MAX_UPSERT_RETRIES = 6;
    /**
     * Base of both backoffs: the wait before attempt n is 800 ms times 2^(n-1), giving 800, 1600,
     * 3200, 6400, 12800 and 25600 ms for attempts 1 to 6.
     */
    private static final long RETRY_BASE_DELAY_MS = 800L;
    private static final int MAX_OPEN_ZONE_RETRIES = 6;


    /**
     * Keyed by the random UUID made in upsertBookInfos, so all retries of one upsert share a
     * record; the entry is removed when that upsert succeeds or its retries run out.
     */
    private final ConcurrentHashMap<String, UpsertRetryState> retryMap = new ConcurrentHashMap<>();

    /**
     * True while an open sequence is in flight, so a second createZoneObject call returns instead
     * of starting a parallel chain of retries.
     */
    private final AtomicBoolean isOpeningZone = new AtomicBoolean(false);
    /**
     * Failed open attempts in the current sequence; reset in createZoneObject and raised by each
     * failure callback in tryOpenZone.
     */
    private int openZoneAttempt = 0;

    /**
     * Per-upsert record of the latest scheduled attempt number and the Runnable posted for it.
     */
    private static class UpsertRetryState {
        Runnable pendingRetry;
        int attempt;
        UpsertRetryState(int attempt) {
            this.attempt = attempt;
        }
    }

    private HuaweiDBUtils() {
    }


    /**
     * The first null test keeps later calls free of the lock; the second, inside the lock, stops
     * two threads that both saw null from each creating an object.
     */
    public static HuaweiDBUtils getInstance() {
        if (mInstance == null) {
            synchronized (HuaweiDBUtils.class) {
                if (mInstance == null) {
                    mInstance = new HuaweiDBUtils();
                }
            }
        }
        return mInstance;
    }


    /**
     * Order matters: createObjectType sets mCloudDB, and createZoneObject logs and returns without
     * opening anything if mCloudDB is still null.
     */
    public void init(Context context) {
        AGConnectCloudDB.initialize(context);
        instance = AGConnectInstance.buildInstance(new AGConnectOptionsBuilder().setRoutePolicy(AGCRoutePolicy.CHINA).build(context));
        createObjectType();
        createZoneObject();
    }


    /**
     * Binds the Cloud DB client to the custom instance and its auth, then registers the schema; a
     * registration failure is only printed, so init still goes on to open the zone.
     */
    private void createObjectType() {
        mCloudDB = AGConnectCloudDB.getInstance(instance, AGConnectAuth.getInstance(instance));
        try {
            mCloudDB.createObjectType(ObjectTypeInfoHelper.getObjectTypeInfo());
        } catch (AGConnectCloudDBException e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts one open sequence: claims isOpeningZone, builds a public zone config with cloud-cache
     * sync and persistence on, resets the attempt count and makes the first try.
     */
    private void createZoneObject() {

        // compareAndSet makes the claim atomic, so of two concurrent callers only one proceeds.
        if (!isOpeningZone.compareAndSet(false, true)) {
            Log.e(TAG, StringFog.decrypt("", ""));
            return;
        }

        if (mCloudDB == null) {
            Log.e(TAG, StringFog.decrypt("", ""));
            // Release the flag so a later call can try again once mCloudDB exists.
            isOpeningZone.set(false);
            return;
        }
        mConfig = new CloudDBZoneConfig(StringFog.decrypt("", ""), CloudDBZoneConfig.CloudDBZoneSyncProperty.CLOUDDBZONE_CLOUD_CACHE, CloudDBZoneConfig.CloudDBZoneAccessProperty.CLOUDDBZONE_PUBLIC);
        mConfig.setPersistenceEnabled(true);

        openZoneAttempt = 0;
        tryOpenZone(mCloudDB);
    }


    /**
     * Opens the zone asynchronously; success stores the zone and clears the flag, and each failure
     * reschedules this method until the attempt count passes MAX_OPEN_ZONE_RETRIES.
     */
    private void tryOpenZone(final AGConnectCloudDB cloudDB) {

        cloudDB.openCloudDBZone2(mConfig, true)
                .addOnSuccessListener(new OnSuccessListener<CloudDBZone>() {
                    @Override
                    public void onSuccess(CloudDBZone cloudDBZone) {
                        Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                        mCloudDBZone = cloudDBZone;
                        isOpeningZone.set(false);
                        addSubscription();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Counted before the limit check: failures 1 to 6 schedule another try,
                        // and the 7th gives up and clears the flag so createZoneObject can be
                        // called again.
                        openZoneAttempt++;
                        Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", "") + openZoneAttempt + StringFog.decrypt("", "") + e.getMessage());

                        if (openZoneAttempt > MAX_OPEN_ZONE_RETRIES) {
                            Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                            isOpeningZone.set(false);
                            return;
                        }

                        // Exponential backoff; at least 5 seconds while offline
                        long delayMs = RETRY_BASE_DELAY_MS * (1L << (openZoneAttempt - 1));
                        // Offline the wait is at least 5000 ms: attempt 1 would be 800 ms but
                        // waits 5000, while attempt 4 keeps its 6400 ms.
                        if (!NetworkUtil.isNetworkAvailable(App.instance)) {
                            delayMs = Math.max(delayMs, 5000L);
                            Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", "") + delayMs + StringFog.decrypt("", ""));
                        } else {
                            Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", "") + delayMs + StringFog.decrypt("", ""));
                        }


                        // Posted to the main looper, so the next open call is made from the main
                        // thread.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tryOpenZone(cloudDB);
                            }
                        }, delayMs);
                    }
                });
    }


    /**
     * Public entry for writing one object; a fresh UUID key ties together every retry of this
     * call, and the listener is called only when an upsert succeeds.
     */
    public void upsertBookInfos(CloudDBZoneObject cloudDBZoneObject, OnSuccessListener<Integer> cloudDBListener) {
        String key = UUID.randomUUID().toString();
        upsertBookInfosInternal(cloudDBZoneObject, cloudDBListener, key, 0);
    }


    /**
     * A missing zone and a failed upsert both pass attempt + 1 to scheduleRetry, so the first
     * failure schedules attempt 1.
     */
    private void upsertBookInfosInternal(final CloudDBZoneObject cloudDBZoneObject, final OnSuccessListener<Integer> listenerSuccess, final String retryKey, final int attempt) {

        if (mCloudDBZone == null) {
            Log.e(TAG, StringFog.decrypt("", ""));
            scheduleRetry(cloudDBZoneObject, listenerSuccess, retryKey, attempt + 1);
            return;
        }

        Task<Integer> upsertTask = mCloudDBZone.executeUpsert(cloudDBZoneObject);
        upsertTask.addOnSuccessListener(new OnSuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer cloudDBZoneResult) {
                // Drop the retry record before notifying so the map keeps no finished upserts.
                retryMap.remove(retryKey);
                listenerSuccess.onSuccess(cloudDBZoneResult);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", "") + (attempt + 1) + StringFog.decrypt("", "") + e.getMessage());

                scheduleRetry(cloudDBZoneObject, listenerSuccess, retryKey, attempt + 1);
            }
        });

    }


    /**
     * Above MAX_UPSERT_RETRIES it removes the record and stops without calling the listener.
     * Offline it posts a retry after 2000 ms; online it waits by backoff and stores the posted
     * Runnable in retryMap.
     */
    private void scheduleRetry(final CloudDBZoneObject cloudDBZoneObject, final OnSuccessListener<Integer> listenerSuccess, final String retryKey, final int nextAttempt) {

        if (nextAttempt > MAX_UPSERT_RETRIES) {
            Log.e(TAG, StringFog.decrypt("", ""));
            retryMap.remove(retryKey);
            return;
        }

        // While offline, retry every 2 seconds without consuming the backoff schedule
        if (!NetworkUtil.isNetworkAvailable(App.instance)) {
            Log.d(TAG, StringFog.decrypt("", ""));
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    // This retry passes nextAttempt, so if it fails again scheduleRetry receives
                    // nextAttempt + 1.
                    upsertBookInfosInternal(cloudDBZoneObject, listenerSuccess, retryKey, nextAttempt);
                }
            }, 2000);
            return;
        }

        // Example: nextAttempt 3 waits 800 times 1 << 2, which is 3200 ms; nextAttempt is at most
        // 6 here, so the shift stays small.
        long delayMs = RETRY_BASE_DELAY_MS * (1L << (nextAttempt - 1));
        Log.d(TAG, StringFog.decrypt("", "") + delayMs + StringFog.decrypt("", "") + nextAttempt + StringFog.decrypt("", ""));

        // The record is created the first time this key reaches the online path and updated
        // afterwards, keeping one entry per upsert.
        UpsertRetryState state = retryMap.get(retryKey);
        if (state == null) {
            state = new UpsertRetryState(nextAttempt);
            retryMap.put(retryKey, state);
        } else {
            state.attempt = nextAttempt;

        }

        Handler handler = new Handler(Looper.getMainLooper());

        state.pendingRetry = new Runnable() {
            @Override
            public void run() {

                upsertBookInfosInternal(cloudDBZoneObject, listenerSuccess, retryKey, nextAttempt);
            }
        };
        // The posted Runnable is also stored in the record, replacing any earlier one for this
        // key.
        handler.postDelayed(state.pendingRetry, delayMs);
    }

    /**
     * Called after the zone opens; it only checks mCloudDBZone and logs when it is null.
     */
    private void addSubscription() {
        if (mCloudDBZone == null) {
            Log.e(TAG, StringFog.decrypt("", ""));
        }
    }

    /**
     * Queries the cloud, bypassing the local cache, for objects of the given type whose one field
     * equals name, and hands the listener the matching objects or the error; if the zone is not
     * open it logs and returns without calling the listener.
     */
    public <T extends CloudDBZoneObject> void queryCloudDBZoneQuery(String name, Class<T> type, final ClouddbListener cloudDBListener) {
        if (mCloudDBZone == null) {
            Log.e(TAG, StringFog.decrypt("", ""));
            return;
        }


        Task<CloudDBZoneSnapshot<T>> queryTask = mCloudDBZone.executeQuery(CloudDBZoneQuery.where(type).equalTo(StringFog.decrypt("", ""), name), CloudDBZoneQuery.CloudDBZoneQueryPolicy.POLICY_QUERY_FROM_CLOUD_ONLY);
        queryTask.addOnSuccessListener(new OnSuccessListener<CloudDBZoneSnapshot<T>>() {
                    @Override
                    public void onSuccess(CloudDBZoneSnapshot<T> cloudDBZoneSnapshot) {
                        List<CloudDBZoneObject> list = processQueryResult(cloudDBZoneSnapshot);

                        cloudDBListener.onSuccess(list);
                    }
                })

                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        cloudDBListener.onFail(e);
                    }
                });
    }

    /**
     * Starts a delete and returns at once; the result count or the error is only logged, so
     * callers do not learn the outcome.
     */
    public void deleteBookInfosAsync(CloudDBZoneObject cloudDBZoneObject) {
        if (mCloudDBZone == null) {
            Log.w(TAG, StringFog.decrypt("", ""));
            return;
        }
        Task<Integer> deleteTask = mCloudDBZone.executeDelete(cloudDBZoneObject);

        deleteTask.addOnSuccessListener(new OnSuccessListener<Integer>() {
                    @Override
                    public void onSuccess(Integer cloudDBZoneResult) {
                        Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", "") + cloudDBZoneResult);
                    }
                }
        ).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                        Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", "") + e);
                    }
                }
        );


    }


    /**
     * Cloud-only query matching both the openid read from MMKVUtils, wrapped as Text, and the
     * given category; category is unboxed with intValue, so it must not be null.
     */
    public <T extends CloudDBZoneObject> void queryCloudDBZoneQueryWeek(Class<T> type, Integer category, final ClouddbListener cloudDBListener) {
        if (mCloudDBZone == null) {
            Log.e(TAG, StringFog.decrypt("", ""));
            return;
        }


        Task<CloudDBZoneSnapshot<T>> queryTask = mCloudDBZone.executeQuery(CloudDBZoneQuery.where(type).equalTo(StringFog.decrypt("", ""), new Text(MMKVUtils.INSTANCE.getOpenid())).and().equalTo(StringFog.decrypt("", ""), category.intValue()), CloudDBZoneQuery.CloudDBZoneQueryPolicy.POLICY_QUERY_FROM_CLOUD_ONLY);
        queryTask.addOnSuccessListener(new OnSuccessListener<CloudDBZoneSnapshot<T>>() {
                    @Override
                    public void onSuccess(CloudDBZoneSnapshot<T> cloudDBZoneSnapshot) {
                        List<CloudDBZoneObject> list = processQueryResult(cloudDBZoneSnapshot);

                        cloudDBListener.onSuccess(list);
                    }
                })

                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        cloudDBListener.onFail(e);
                    }
                });
    }

    /**
     * Copies each object from the snapshot into a new list, then releases the snapshot; if reading
     * throws AGConnectCloudDBException, the objects read so far are returned and the error is
     * logged.
     */
    private <T extends CloudDBZoneObject> List<CloudDBZoneObject> processQueryResult(CloudDBZoneSnapshot<T> snapshot) {
        CloudDBZoneObjectList<T> snapshotObjects = snapshot.getSnapshotObjects();
        List<CloudDBZoneObject> processBookInfos = new ArrayList<>();
        try {
            while (snapshotObjects.hasNext()) {
                processBookInfos.add(snapshotObjects.next());
            }
        } catch (AGConnectCloudDBException snapshotException) {
            Log.w(TAG, StringFog.decrypt("", "") + snapshotException.getMessage());
        }
        snapshot.release();
        return processBookInfos;
    }

    /**
     * On error it logs and returns; otherwise it copies and logs each VipType, and releases the
     * snapshot in finally so it is freed even when reading fails. The list it builds stays local.
     */
    private OnSnapshotListener<VipType> mSnapshotListener = new OnSnapshotListener<VipType>() {
        @Override
        public void onSnapshot(CloudDBZoneSnapshot<VipType> cloudDBZoneSnapshot, AGConnectCloudDBException e) {
            if (e != null) {
                Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", "") + e.getMessage());
                return;
            }
            CloudDBZoneObjectList<VipType> snapshotObjects = cloudDBZoneSnapshot.getSnapshotObjects();
            List<VipType> bookInfoList = new ArrayList<>();
            try {
                if (snapshotObjects != null) {

                    while (snapshotObjects.hasNext()) {
                        VipType bookInfo = snapshotObjects.next();
                        bookInfoList.add(bookInfo);
                        Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", "") + bookInfo);
                    }
                }
            } catch (AGConnectCloudDBException snapshotException) {
                Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", "") + snapshotException.getMessage());
            } finally {

                cloudDBZoneSnapshot.release();
            }
        }
    };


}
