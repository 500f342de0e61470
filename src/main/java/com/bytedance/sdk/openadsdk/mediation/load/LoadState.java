/*
 * Holds one load's settings (token, url, timeout, retry count, limit, priority) and its outcome
 * (status code and message). Each setter returns the same object so calls chain, and each is*
 * check compares status against one fixed code.
 */
package com.bytedance.sdk.openadsdk.mediation.load;

/**
 * 加载状态
 */

public class LoadState {

    private String token;
    private int timeout; // 超时时间
    private String url;
    private int retryCount; // 重试次数
    /**
     * Read by the five is* checks, each comparing against a single code, so exactly one of them is
     * true when status is 0, 1, 2, 3 or 100.
     */
    private int status; // 0未加载 ，1加载中，2加载成功，3加载失败，100已取消
    private String message;
    private boolean enabled; // 是否启用
    private int limit; // 加载限制
    private int priority; // 优先级

    public String getToken() {
        return token;
    }

    /**
     * 是否待请求
     *
     * @return boolean
     */
    public boolean isPending() {
        // An int field starts at 0, so a new object counts as pending until setStatus is called.
        return status == 0;
    }

    /**
     * 是否正在请求
     *
     * @return boolean
     */
    public boolean isLoading() {
        return status == 1;
    }

    /**
     * 是否请求成功
     *
     * @return boolean
     */
    public boolean isSuccess() {
        return status == 2;
    }

    /**
     * 是否请求失败
     *
     * @return boolean
     */
    public boolean isFailed() {
        return status == 3;
    }

    /**
     * 是否已取消
     *
     * @return boolean
     */
    public boolean isCancelled() {
        return status == 100;
    }

    /**
     * Returns this, so a chain such as new LoadState().setUrl(u).setTimeout(5000).setStatus(1)
     * ends with all three values stored.
     */
    public LoadState setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public LoadState setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * 设置请求状态。
     *
     * @param status 请求状态码 0 未请求，1 请求中，2 请求成功，3 请求失败，100 已取消
     * @return 返回此对象自身
     */
    public LoadState setStatus(int status) {
        // Stores the code unchecked; after setStatus(5), all five is* checks return false.
        this.status = status;
        return this;
    }

    public LoadState setMessage(String message) {
        this.message = message;
        return this;
    }

    public LoadState setUrl(String url) {
        this.url = url;
        return this;
    }

    public LoadState setToken(String token) {
        this.token = token;
        return this;
    }

    public LoadState setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LoadState setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public LoadState setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Numeric fields read 0 and string fields read null until set.
     */
    public int getTimeout() {
        return timeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public int getLimit() {
        return limit;
    }

    public int getPriority() {
        return priority;
    }
}
