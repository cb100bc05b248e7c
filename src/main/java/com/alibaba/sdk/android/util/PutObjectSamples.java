/*
 * Each instance is fixed in its constructor to one client, bucket, key and byte array, and
 * putObjectFromByteArray sends them in a single blocking putObject call. ClientException and
 * ServiceException are printed and turned into false instead of propagating.
 */
package com.alibaba.sdk.android.util;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/** Uploads one byte array as an object of a bucket. */
public class PutObjectSamples {

    private final OSS oss;
    private final String bucket;
    private final String objectKey;
    private final byte[] data;

    public PutObjectSamples(OSS oss, String bucket, String objectKey, byte[] data) {
        this.oss = oss;
        this.bucket = bucket;
        this.objectKey = objectKey;
        this.data = data;
    }

    /** Blocking upload; true when the storage accepted the object. */
    public boolean putObjectFromByteArray() {
        try {
            oss.putObject(new PutObjectRequest(bucket, objectKey, data));
            return true;
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        // Reached only after one of the two caught exceptions has been printed.
        return false;
    }
}
