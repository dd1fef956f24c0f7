/*
 * Groups four private strings: access key, bucket, region and secret key.
 */
package com.elsanix.brilator.login.model;

public final class S3BucketKeys {

    private String accessKey;

    private String bucket;

    private String region;

    private String secretKey;

}
