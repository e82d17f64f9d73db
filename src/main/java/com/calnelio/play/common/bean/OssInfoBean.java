/*
 * A plain holder for storage access settings: bucket name, endpoint, an access key pair, an
 * expiration string, a security token, a status code and an int expire value, each stored and
 * returned unchanged.
 */
package com.calnelio.play.common.bean;

public class OssInfoBean {
    private String bucketName;
    private String endPoint;

    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * Expiration (a String) and expire (an int) are two separate fields with their own accessors,
     * so setting one does not change the other.
     */
    private String Expiration;
    private String SecurityToken;
    private int StatusCode;
    private int expire;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getExpiration() {
        return Expiration;
    }

    public int getExpire() {
        return expire;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    /**
     * The capitalised field names differ from the lowercase parameters, so these setters can
     * assign without this.
     */
    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }
}
